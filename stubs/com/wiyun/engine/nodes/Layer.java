// Stand-in for the 2D engine: a layer of a scene.
package com.wiyun.engine.nodes;

public class Layer extends Node {
}

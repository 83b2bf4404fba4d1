package com.welsafen.game.base;

import com.wiyun.engine.nodes.Layer;

/**
 * Base of the game's layers.
 */
public class SYLayer extends Layer {
}

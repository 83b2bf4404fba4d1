// Stand-in for the 2D engine: Java callbacks of a node, set with Node.setJavaVirtualMethods.
package com.wiyun.engine.nodes;

public interface INodeVirtualMethods {
	void jDraw();

	void jOnEnter();

	void jOnEnterTransitionDidFinish();

	void jOnExit();
}

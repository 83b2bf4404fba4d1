// Stand-in for the 2D engine: a node of the scene tree. Children are kept in z order, then in the
// order they were added.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.actions.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Node extends BaseObject {
	private final List<Node> children = new ArrayList<Node>();
	private Node parent;
	private int z;
	private float x, y, scale = 1;
	private boolean visible = true, noDraw;
	private INodeVirtualMethods javaVirtualMethods;

	public void addChild(Node child) {
		addChild(child, 0);
	}

	/**
	 * A child added to a node that is already in the running scene gets no onEnter call here. The
	 * engine enters such a child at once. Only Director.replaceScene calls onEnter, and it does so
	 * down the tree.
	 */
	public void addChild(Node child, int z) {
		child.parent = this;
		child.z = z;
		int i = children.size();
		while (i > 0 && children.get(i - 1).z > z)
			i--;
		children.add(i, child);
	}

	/** With cleanup, the child's running actions stop. */
	public void removeChild(Node child, boolean cleanup) {
		children.remove(child);
		child.parent = null;
		if (cleanup)
			Director.getInstance().stopAllActions(child);
	}

	public Node getParent() {
		return parent;
	}

	public List<Node> getChildren() {
		return Collections.unmodifiableList(children);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setNoDraw(boolean noDraw) {
		this.noDraw = noDraw;
	}

	public void setJavaVirtualMethods(INodeVirtualMethods methods) {
		javaVirtualMethods = methods;
	}

	public void runAction(Action action) {
		Director.getInstance().startAction(action, this);
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	void onEnter() {
		if (javaVirtualMethods != null)
			javaVirtualMethods.jOnEnter();
		for (Node child : new ArrayList<Node>(children))
			child.onEnter();
	}

	void onExit() {
		if (javaVirtualMethods != null)
			javaVirtualMethods.jOnExit();
		for (Node child : new ArrayList<Node>(children))
			child.onExit();
	}
}

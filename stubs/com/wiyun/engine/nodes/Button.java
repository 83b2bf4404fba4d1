// Stand-in for the 2D engine: a button with a node for each state; a tap runs its selector.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

public class Button extends Node {
	private final Node normal, selected, disabled, focused;
	private final TargetSelector selector;

	public Button(Node normal, Node selected, Node disabled, Node focused, TargetSelector selector) {
		this.normal = normal;
		this.selected = selected;
		this.disabled = disabled;
		this.focused = focused;
		this.selector = selector;
	}

	/** Gives each state node that is a Sprite its texture. */
	public void setTexture(Texture2D normal, Texture2D selected, Texture2D disabled, Texture2D focused) {
		Texture2D[] textures = { normal, selected, disabled, focused };
		Node[] nodes = { this.normal, this.selected, this.disabled, this.focused };
		for (int i = 0; i < nodes.length; i++)
			if (nodes[i] instanceof Sprite)
				((Sprite) nodes[i]).setTexture(textures[i]);
	}

	public Node getNormal() {
		return normal;
	}

	/** The end of a tap on the button. */
	public boolean wyTouchesEnded(MotionEvent event) {
		selector.invoke();
		return true;
	}
}

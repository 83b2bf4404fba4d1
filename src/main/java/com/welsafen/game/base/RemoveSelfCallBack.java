package com.welsafen.game.base;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Node;

/**
 * Removes its node from the node's parent when the action ends.
 */
public class RemoveSelfCallBack implements Action.Callback {
	private final Node node;

	public RemoveSelfCallBack(Node node) {
		this.node = node;
	}

	@Override
	public void onStop(Action action) {
		node.getParent().removeChild(node, true);
	}
}

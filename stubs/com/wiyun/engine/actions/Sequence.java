// Stand-in for the 2D engine: runs its actions in turn on one node.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class Sequence extends Action {
	private final Action[] actions;
	private int current;

	private Sequence(Action... actions) {
		// Its duration is 0 here, unlike the engine's Sequence, whose duration is the sum of its
		// actions.
		super(0);
		this.actions = actions;
	}

	public static Sequence make(Action... actions) {
		return new Sequence(actions);
	}

	@Override
	public void start(Node target) {
		super.start(target);
		current = 0;
		actions[0].start(target);
	}

	@Override
	public boolean step(float delta) {
		if (!actions[current].step(delta))
			return false;
		actions[current].stopped();
		if (++current == actions.length)
			return true;
		actions[current].start(target);
		return false;
	}
}

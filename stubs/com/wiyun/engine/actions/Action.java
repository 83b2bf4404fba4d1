// Stand-in for the 2D engine: an action that runs on a node over its duration; its callback hears
// when it ends.
package com.wiyun.engine.actions;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.nodes.Node;

public abstract class Action extends BaseObject {
	public interface Callback {
		void onStop(Action action);
	}

	protected Node target;
	private final float duration;
	private float elapsed;
	private Callback callback;

	protected Action(float duration) {
		this.duration = duration;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public Node getTarget() {
		return target;
	}

	public void start(Node target) {
		this.target = target;
		elapsed = 0;
	}

	/** Advances by the given seconds; true once the action has ended. */
	public boolean step(float delta) {
		elapsed = Math.min(elapsed + delta, duration);
		update(duration == 0 ? 1 : elapsed / duration);
		return elapsed >= duration;
	}

	/** Shows the action at t, from 0 at its start to 1 at its end. */
	protected void update(float t) {
	}

	public void stopped() {
		if (callback != null)
			callback.onStop(this);
	}
}

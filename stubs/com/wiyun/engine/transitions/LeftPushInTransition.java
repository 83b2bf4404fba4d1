// Stand-in for the 2D engine: a scene change, see TransitionScene.
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class LeftPushInTransition extends TransitionScene {
	private LeftPushInTransition(Scene scene) {
		super(scene);
	}

	public static LeftPushInTransition make_2(float duration, Scene scene) {
		return new LeftPushInTransition(scene);
	}
}

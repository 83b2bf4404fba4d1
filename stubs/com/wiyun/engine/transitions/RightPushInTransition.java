// Stand-in for the 2D engine: a scene change, see TransitionScene.
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class RightPushInTransition extends TransitionScene {
	private RightPushInTransition(Scene scene) {
		super(scene);
	}

	public static RightPushInTransition make_2(float duration, Scene scene) {
		return new RightPushInTransition(scene);
	}
}

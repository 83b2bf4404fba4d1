// Stand-in for the 2D engine: a scene change, see TransitionScene.
package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Scene;

public class CrossFadeTransition extends TransitionScene {
	private CrossFadeTransition(Scene scene) {
		super(scene);
	}

	public static CrossFadeTransition make_2(float duration, Scene scene) {
		return new CrossFadeTransition(scene);
	}
}

package com.welsafen.game.perfume;

import android.app.Activity;
import android.os.Bundle;

import com.welsafen.game.perfume.layer.LoadingLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.EngineView;

/**
 * The start: shows the engine's view and runs the first scene, the LoadingLayer.
 */
public class Main extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new EngineView(this));

		Scene scene = Scene.make();
		scene.addChild(new LoadingLayer());
		scene.autoRelease(true);
		Director.getInstance().runWithScene(scene);
	}
}

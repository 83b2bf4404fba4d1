// Stand-in for the 2D engine: runs one scene and the running actions. The engine's "GL thread" is
// Android's main thread here, and actions advance on frames posted there while any runs.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.transitions.TransitionScene;

import java.util.ArrayList;
import java.util.List;

public class Director {
	private static final long FRAME_MILLIS = 16;
	private static final Director instance = new Director();

	private Context context;
	private Handler handler;
	private Scene runningScene;
	private final List<Action> actions = new ArrayList<Action>();
	private boolean ticking;
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float delta = (now - lastFrame) / 1000f;
			lastFrame = now;
			// Every action takes its step before the callbacks of those that ended hear of it.
			List<Action> ended = new ArrayList<Action>();
			for (Action action : new ArrayList<Action>(actions))
				if (action.step(delta))
					ended.add(action);
			actions.removeAll(ended);
			for (Action action : ended)
				action.stopped();
			ticking = !actions.isEmpty();
			if (ticking)
				handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public static Director getInstance() {
		return instance;
	}

	/** The engine's view attaches the Director to its context; what ran before is dropped. */
	public void attach(Context context) {
		this.context = context;
		handler = new Handler(Looper.getMainLooper());
		runningScene = null;
		actions.clear();
		ticking = false;
	}

	public Context getContext() {
		return context;
	}

	public void runOnGLThread(Runnable runnable) {
		handler.post(runnable);
	}

	public void runWithScene(Scene scene) {
		replaceScene(scene);
	}

	/** A transition ends in its scene. */
	public void replaceScene(Scene scene) {
		if (scene instanceof TransitionScene)
			scene = ((TransitionScene) scene).getInScene();
		if (runningScene != null)
			runningScene.onExit();
		runningScene = scene;
		scene.onEnter();
	}

	public Scene getRunningScene() {
		return runningScene;
	}

	void startAction(Action action, Node target) {
		action.start(target);
		actions.add(action);
		if (!ticking) {
			ticking = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MILLIS);
		}
	}

	void stopAllActions(Node target) {
		for (Action action : new ArrayList<Action>(actions))
			if (action.getTarget() == target)
				actions.remove(action);
	}
}

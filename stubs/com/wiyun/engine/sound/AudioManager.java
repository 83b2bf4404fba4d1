// Stand-in for the 2D engine's sound: plays raw resources of the Director's context through
// Android's SoundPool.
package com.wiyun.engine.sound;

import android.content.Context;
import android.media.SoundPool;

import com.wiyun.engine.nodes.Director;

import java.util.HashMap;
import java.util.Map;

public class AudioManager {
	private static Context owner;
	private static SoundPool pool;
	private static final Map<Integer, Integer> sounds = new HashMap<Integer, Integer>();

	/** A new pool for each context the Director is attached to. */
	public static synchronized SoundPool getSoundPool() {
		Context context = Director.getInstance().getContext();
		if (owner != context) {
			owner = context;
			pool = new SoundPool.Builder().setMaxStreams(4).build();
			sounds.clear();
		}
		return pool;
	}

	/** The format is the engine's; SoundPool reads any, so it is not used. */
	public static synchronized void preloadEffect(int resId, int format) {
		load(resId);
	}

	public static synchronized void playEffect(int resId) {
		getSoundPool().play(load(resId), 1, 1, 0, 0, 1);
	}

	private static int load(int resId) {
		SoundPool soundPool = getSoundPool();
		Integer id = sounds.get(resId);
		if (id == null) {
			id = soundPool.load(owner, resId, 1);
			sounds.put(resId, id);
		}
		return id;
	}
}

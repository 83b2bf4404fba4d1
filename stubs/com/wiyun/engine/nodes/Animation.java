// Stand-in for the 2D engine: frames, each a texture or a rect of the sprite's texture, and how
// long each one shows.
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;
import java.util.List;

public class Animation extends BaseObject {
	final List<Object> frames = new ArrayList<Object>();
	final List<Float> durations = new ArrayList<Float>();

	public Animation(int id) {
	}

	public Animation(int id, float frameDuration, Texture2D... textures) {
		for (Texture2D texture : textures)
			add(frameDuration, texture);
	}

	public void addFrame(float frameDuration, WYRect... rects) {
		for (WYRect rect : rects)
			add(frameDuration, rect);
	}

	private void add(float duration, Object frame) {
		frames.add(frame);
		durations.add(duration);
	}

	public float getDuration() {
		float sum = 0;
		for (float duration : durations)
			sum += duration;
		return sum;
	}

	/** Shows on the sprite the frame that is due after the given seconds. */
	public void showFrame(Sprite sprite, float time) {
		int i = 0;
		for (float end = durations.get(0); i < frames.size() - 1 && time >= end; end += durations.get(i))
			i++;
		Object frame = frames.get(i);
		if (frame instanceof Texture2D)
			sprite.setTexture((Texture2D) frame);
		else
			sprite.setTextureRect((WYRect) frame);
	}
}

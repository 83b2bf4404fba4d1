// Stand-in for the 2D engine: shows a rect of a texture.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class Sprite extends Node {
	private Texture2D texture;
	private WYRect rect;
	private boolean dither;

	public Sprite(Texture2D tex) {
		setTexture(tex);
	}

	public Sprite(Texture2D tex, WYRect rect) {
		texture = tex;
		this.rect = rect;
	}

	/** Shows the whole of the new texture. */
	public void setTexture(Texture2D tex) {
		texture = tex;
		rect = WYRect.make(0, 0, tex.getWidth(), tex.getHeight());
	}

	public Texture2D getTexture() {
		return texture;
	}

	public void setTextureRect(WYRect rect) {
		this.rect = rect;
	}

	public WYRect getTextureRect() {
		return rect;
	}

	public void setDither(boolean dither) {
		this.dither = dither;
	}

	public boolean isDither() {
		return dither;
	}
}

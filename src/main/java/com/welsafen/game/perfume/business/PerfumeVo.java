/*
 * Pairs a texture with a rectangle so WelcomeLayerBo can keep a list of perfume entries and later
 * build a Perfume or SYSprite from both values.
 */
package com.welsafen.game.perfume.business;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class PerfumeVo {
	private Texture2D tex;
	private WYRect rect;
	
	public PerfumeVo(Texture2D tex,WYRect rect){
		setTex(tex);
		setRect(rect);
	}

	public Texture2D getTex() {
		return tex;
	}

	public void setTex(Texture2D tex) {
		this.tex = tex;
	}

	public WYRect getRect() {
		return rect;
	}

	public void setRect(WYRect rect) {
		this.rect = rect;
	}
}

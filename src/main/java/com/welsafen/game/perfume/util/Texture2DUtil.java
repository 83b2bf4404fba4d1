/*
 * Wraps the engine's JPG, PNG and PVR texture factories, calling loadTexture on each result before
 * returning it; none of them call autoRelease.
 */
package com.welsafen.game.perfume.util;

import com.wiyun.engine.opengl.Texture2D;

public class Texture2DUtil {

	public static Texture2D makeJPG(String img) {
		Texture2D texture = Texture2D.makeJPG(img);
		texture.loadTexture(); 
		return texture;
	}

	public static Texture2D makePNG(String img) {
		Texture2D texture = Texture2D.makePNG(img);
		texture.loadTexture(); 
		return texture;
	}

	public static Texture2D makePVR(String img) {
		Texture2D texture = Texture2D.makePVR(img);
		texture.loadTexture(); 
		return texture;
	}
}

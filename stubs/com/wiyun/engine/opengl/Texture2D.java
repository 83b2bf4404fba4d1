// Stand-in for the 2D engine: a texture read from the app's assets. Without a renderer only its
// size is read.
package com.wiyun.engine.opengl;

import android.graphics.BitmapFactory;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;

public class Texture2D extends BaseObject {
	private final String path;
	private final int width, height;

	private Texture2D(String path) {
		this.path = path;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = Director.getInstance().getContext().getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("no asset " + path, e);
		}
		width = options.outWidth;
		height = options.outHeight;
		TextureManager.getInstance().add(this);
	}

	public static Texture2D makePNG(String path) {
		return new Texture2D(path);
	}

	public static Texture2D makeJPG(String path) {
		return new Texture2D(path);
	}

	public static Texture2D makePVR(String path) {
		return new Texture2D(path);
	}

	/** Nothing to upload without a renderer. */
	public void loadTexture() {
	}

	public String getPath() {
		return path;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}

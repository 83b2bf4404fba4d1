// Stand-in for the 2D engine: keeps the textures made so far.
package com.wiyun.engine.opengl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TextureManager {
	private static final TextureManager instance = new TextureManager();
	private final List<Texture2D> textures = new CopyOnWriteArrayList<Texture2D>();

	public static TextureManager getInstance() {
		return instance;
	}

	void add(Texture2D texture) {
		textures.add(texture);
	}

	public List<Texture2D> getTextures() {
		return textures;
	}

	public void removeAllTextures() {
		textures.clear();
	}
}

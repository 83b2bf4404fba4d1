package com.welsafen.game.base;

import com.welsafen.game.perfume.Const;
import com.welsafen.game.perfume.util.ReflectUtil;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;
import com.wiyun.engine.transitions.CrossFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;

/**
 * Helpers for building backgrounds and switching scenes; scene changes use a 1-second cross fade.
 */
public class SYBo implements Const {

	/**
	 * add background Texture2D
	 */
	public void addBackground(Texture2D tex, Layer layer){
		SYSprite bg = new SYSprite(tex, true);
		// Both overloads place the background at (400, 240).
		bg.setPosition(400.0f, 240.0f);
		layer.addChild(bg);
	}
	
	/**
	 * add background WYRect
	 */
	public void addBackground(Texture2D tex, WYRect rect, Layer layer){
		SYSprite bg = new SYSprite(tex, rect, true);
		bg.setPosition(400.0f, 240.0f);
		layer.addChild(bg);
	}
	
	/**
	 * go another layer
	 * @param loadResMethod name of the static method in Textures that loads the res
	 * @param releaseAll release all textures before loading
	 */
	public void gotoLayer(final Layer layer, final String goLayerName, final String loadResMethod, final boolean releaseAll) {
		// Defaults to a magenta "loading..." label at (400, 240).
		gotoLayer(layer, goLayerName, loadResMethod, releaseAll, WYColor3B.make(255, 0, 255), 
				400.0f, 240.0f);
	}
	
	/**
	 * go another layer
	 * @param loadResMethod name of the static method in Textures that loads the res
	 * @param releaseAll release all textures before loading
	 */
	public void gotoLayer(final Layer layer, final String goLayerName, final String loadResMethod, final boolean releaseAll, 
			WYColor3B loadingColor, float loadingX, float loadingY) {
		Label loading = (Label) Label.make("loading...", 25).autoRelease(true);
		loading.setColor(loadingColor);
		loading.setPosition(loadingX, loadingY);
		layer.addChild(loading);
		
		// Texture loading runs on a separate thread, so the label added above can still show while
		// loading.
		new Thread(){
			@Override
			public void run() {
				if(releaseAll){
					TextureManager.getInstance().removeAllTextures();
				}
				
				try {
					// Calls the static method loadResMethod on <package>.Textures, e.g.
					// "loadWelcome". A failure is only printed and the scene change still goes
					// ahead.
					ReflectUtil.invokeStaticMethod(Director.getInstance().getContext().getPackageName() + ".Textures", loadResMethod);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// Building the new layer and replacing the scene are posted back to the GL thread.
				Director.getInstance().runOnGLThread(new Runnable() {
					@Override
					public void run() {
						Scene scene = Scene.make();
						Layer goLayer = null;
						try {
							// The class is looked up as <package>.layer.<goLayerName>, so renaming
							// a layer class breaks this string.
							goLayer = (Layer) ReflectUtil.newInstance(Director.getInstance().getContext().getPackageName() + ".layer." + goLayerName);
						} catch (Exception e) {
							e.printStackTrace();
							return;
						}
						
						scene.addChild(goLayer);
						scene.autoRelease(true);
						Director.getInstance().replaceScene(CrossFadeTransition.make_2(1.0f, scene));
					}
				});
			}
		}.start();
	}
	
	/**
	 * go another layer
	 */
	public void gotoLayer(final Layer layer) {
		// Wraps an already built layer in a new scene, with no loading label and no texture
		// release or load.
		Scene scene = Scene.make();
		scene.addChild(layer);
		scene.autoRelease(true);
		Director.getInstance().replaceScene(CrossFadeTransition.make_2(1.0f, scene));
	}
}

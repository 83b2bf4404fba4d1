/*
 * Builds a menu screen from a background and three buttons whose images follow the current
 * language, and wires each button through a TargetSelector to a public handler named in its
 * signature string. The start and favourite handlers hide two buttons, overlay a second
 * background, load welcome textures and sounds on a worker thread, then post back to the GL thread
 * to swap in a WelcomeLayer scene. Those two handlers differ only in the flag given to
 * WelcomeLayer. The exit handler shows a yes/no dialog on the Android UI thread, and confirming
 * ends the app.
 */
package com.welsafen.game.perfume.layer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.welsafen.game.base.SYButton;
import com.welsafen.game.base.SYLayer;
import com.welsafen.game.base.SYSprite;
import com.welsafen.game.perfume.R;
import com.welsafen.game.perfume.Sounds;
import com.welsafen.game.perfume.Textures;
import com.welsafen.game.perfume.util.LanguageUtil;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.RightPushInTransition;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 准备场景
 * 
 */
public class LoadingLayer extends SYLayer {

	/**
	 * Kept as fields so the handlers can hide the start and favourite buttons once loading begins.
	 */
	SYButton startBtn;

	SYButton favBtn;
	
	SYButton exitBtn;
	
	public LoadingLayer(){ 
		
		SYSprite bg = new SYSprite(
				(Texture2D) Texture2D.makePNG("img/welcome1.png").autoRelease(),
				512, 300);
		addChild(bg);
	 
		// The image path takes the language code, e.g. img/start_en.png for English, and a tap
		// calls startBtn(float) with 0f.
		startBtn = SYButton
				.make((Texture2D) Texture2D.makePNG("img/start_"+LanguageUtil.language()+".png").autoRelease(),
						new TargetSelector(this, "startBtn(float)",
								new Object[] { 0f }),
								242,360);
		
		addChild(startBtn);

		favBtn = SYButton
				.make((Texture2D) Texture2D.makePNG("img/fav_"+LanguageUtil.language()+".png").autoRelease(),
						new TargetSelector(this, "favBtn(float)",
								new Object[] { 0f }),
								242,230);
		
		addChild(favBtn);
		
		exitBtn = SYButton
				.make((Texture2D) Texture2D.makePNG("img/exit_"+LanguageUtil.language()+".png").autoRelease(),
						new TargetSelector(this, "exitBtn(float)",
								new Object[] { 0f }),
								242,100);
		
		addChild(exitBtn);
	}

	/**
	 * Same flow as startBtn, but WelcomeLayer gets true, selecting the favourite-scent variant.
	 */
	public void favBtn(float t) {
		AudioManager.playEffect(R.raw.s_touch_1);
		startBtn.setVisible(false);
		favBtn.setVisible(false);
		// This second background is added after the buttons, so it becomes the newest child while
		// loading runs.
		SYSprite bg = new SYSprite(
				(Texture2D) Texture2D.makePNG("img/welcome.png").autoRelease(), 512,
				300);
		addChild(bg);
		// Loading runs on its own thread so the engine thread is not blocked while welcome assets
		// load.
		new Thread() {
			public void run() {
				Textures.loadWelcome();
				Sounds.loadWelcomeSounds();
				// Scene creation and replacement are posted to the GL thread instead of running on
				// the worker thread.
				Director.getInstance().runOnGLThread(new Runnable() {

					public void run() {
						Scene sg = Scene.make();
						Layer goLayer = new WelcomeLayer(true);
						sg.addChild(goLayer);					
						sg.autoRelease(true);
						Director.getInstance().replaceScene(
								RightPushInTransition.make_2(1.0f, sg));
					}
				});
			};
		}.start();
	}

	public void startBtn(float t) {
		AudioManager.playEffect(R.raw.s_touch_1);
		// Only start and favourite are hidden here; exitBtn stays visible during loading.
		startBtn.setVisible(false);
		favBtn.setVisible(false);
		SYSprite bg = new SYSprite(
				(Texture2D) Texture2D.makePNG("img/welcome.png").autoRelease(), 512,
				300);
		addChild(bg);
		new Thread() {
			public void run() {
				Textures.loadWelcome();
				Sounds.loadWelcomeSounds();
				Director.getInstance().runOnGLThread(new Runnable() {
					public void run() {
						Scene sg = Scene.make();
						// false selects the normal, non-favourite WelcomeLayer.
						Layer goLayer = new WelcomeLayer(false);
						sg.addChild(goLayer);					
						sg.autoRelease(true);
						Director.getInstance().replaceScene(
								RightPushInTransition.make_2(1.0f, sg));
					
					}
				});
			};
		}.start();
	}

	/**
	 * The dialog must be built on the Android UI thread. The Director context is cast to Activity,
	 * so it must be one.
	 */
	public void exitBtn(float t) { 
		((Activity) Director.getInstance().getContext())
				.runOnUiThread(new Runnable() {

					// Every string is read from the Director context, so the dialog text follows
					// the app's resources.
					public void run() {
						new AlertDialog.Builder(Director.getInstance()
								.getContext())
								.setMessage(
										Director.getInstance()
												.getContext()
												.getString(R.string.quitOrReturn))
								.setNegativeButton(
										Director.getInstance()
												.getContext()
												.getString(R.string.no),
										new DialogInterface.OnClickListener() {

											// The "no" handler is empty; pressing it only closes
											// the dialog.
											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {

											}
										})
								.setPositiveButton(
										Director.getInstance()
												.getContext()
												.getString(R.string.yes),
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												((Activity) Director.getInstance()
														.getContext()).finish();
												// After finish(), killing the process ends the
												// engine and any worker threads along with the
												// activity.
												android.os.Process
														.killProcess(android.os.Process
																.myPid());
											}
										}).show();
					}
				});
	}

}

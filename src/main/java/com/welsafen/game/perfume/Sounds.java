/*
 * Preloads the btn_delete raw sound into the engine's AudioManager ahead of use.
 */
package com.welsafen.game.perfume;

import com.wiyun.engine.sound.AudioManager;

public class Sounds {
	public static void loadWelcomeSounds(){
		AudioManager.preloadEffect(R.raw.btn_delete, 3);
	}
}

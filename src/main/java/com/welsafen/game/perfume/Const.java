/*
 * Holds the device language, read once at class init, and SYLayerAd's ad id.
 */
package com.welsafen.game.perfume;

import java.util.Locale;

public interface Const {
	public final static String LANGUAGE = Locale.getDefault().getLanguage();
	public final static String ADMOB_ID = "YOUR_ADMOB_ID";
}

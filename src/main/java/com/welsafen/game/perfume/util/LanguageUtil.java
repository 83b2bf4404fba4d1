/*
 * Maps Const.LANGUAGE to one of three codes; any value other than ja or zh counts as English.
 */
package com.welsafen.game.perfume.util;

import com.welsafen.game.perfume.Const;

/**
 * 多语言支持
 *
 */
public class LanguageUtil {

	////////////////////////////////////////////////////////////////////////////
	// Language
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * 英文
	 */
	public static boolean isEnglish() {
		return !isJapanese() && !isChinese();
	}

	/**
	 * 日文
	 */
	public static boolean isJapanese() {
		return "ja".equals(Const.LANGUAGE);
	}

	/**
	 * 中文
	 */
	public static boolean isChinese() {
		return "zh".equals(Const.LANGUAGE);
	}

	/**
	 * 当前语言代码
	 */
	public static String language() {
		// For example "fr" yields "en"; the code is used to build image names such as
		// img/exit_en.png.
		return isChinese() ? "zh" : (isJapanese() ? "ja" : "en");
	}
}

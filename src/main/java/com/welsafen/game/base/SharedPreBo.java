/*
 * Reads and writes single values in one SharedPreferences file named by CONFIG_DATA, opened with
 * mode 0 (Context.MODE_PRIVATE). Each setter opens an editor, puts one key and commits
 * synchronously, and each getter returns a default when the key is absent. The overloads without
 * an Activity take the context from Director and cast it to Activity.
 */
package com.welsafen.game.base;

import android.app.Activity;
import android.content.SharedPreferences;

import com.wiyun.engine.nodes.Director;

public class SharedPreBo {
	/**
	 * Not final, so reassigning it sends every later read and write to a different preferences
	 * file.
	 */
	public static String CONFIG_DATA = "perfume";

	public static void setValue(Activity act, String name, String value) {
		SharedPreferences uiState = act.getSharedPreferences(CONFIG_DATA, 0);
		SharedPreferences.Editor editor = uiState.edit();
		editor.putString(name, value);
		editor.commit();
	}

	/**
	 * Returns null for a missing key, while the long and int getters return 0, so a stored 0 and
	 * an absent key look alike.
	 */
	public static String getValue(Activity act, String name) {
		SharedPreferences settings = act.getSharedPreferences(CONFIG_DATA, 0);
		return settings.getString(name, null);
	}

	public static void setValue(Activity act, String name, long value) {
		SharedPreferences uiState = act.getSharedPreferences(CONFIG_DATA, 0);
		SharedPreferences.Editor editor = uiState.edit();
		editor.putLong(name, value);
		editor.commit();
	}

	public static long getValueLong(Activity act, String name) {
		SharedPreferences settings = act.getSharedPreferences(CONFIG_DATA, 0);
		return settings.getLong(name, 0);
	}

	public static void setValue(Activity act, String name, int value) {
		SharedPreferences uiState = act.getSharedPreferences(CONFIG_DATA, 0);
		SharedPreferences.Editor editor = uiState.edit();
		editor.putInt(name, value);
		editor.commit();
	}

	public static int getValueInt(Activity act, String name) {
		SharedPreferences settings = act.getSharedPreferences(CONFIG_DATA, 0);
		return settings.getInt(name, 0);
	}
	
	public static int getValueInt(String name) {
		Activity act = (Activity) Director.getInstance().getContext();
		SharedPreferences settings = act.getSharedPreferences(CONFIG_DATA, 0);
		return settings.getInt(name, 0);
	}
	
	public static void setValue(String name, int value) {
		Activity act = (Activity) Director.getInstance().getContext();
		SharedPreferences uiState = act.getSharedPreferences(CONFIG_DATA, 0);
		SharedPreferences.Editor editor = uiState.edit();
		editor.putInt(name, value);
		editor.commit();
	}
}

// Stand-in for the cocos2d-x engine's helper: its stored keys in SharedPreferences and its writable path.
package org.cocos2dx.lib;

import android.content.Context;
import android.content.SharedPreferences;

public class Cocos2dxHelper {

	private static SharedPreferences preferences;
	private static String writablePath;

	static void init(Context context) {
		preferences = context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
		writablePath = context.getFilesDir().getAbsolutePath();
	}//End of init

	/**
	 * A value stored under another type throws ClassCastException here, while the engine falls
	 * back to parsing a value that was stored as a string.
	 */
	public static boolean getBoolForKey(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}//End of getBoolForKey

	/** Read by the native side. */
	public static int getIntegerForKey(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}//End of getIntegerForKey

	/** Read by the native side. */
	public static float getFloatForKey(String key, float defaultValue) {
		return preferences.getFloat(key, defaultValue);
	}//End of getFloatForKey

	public static void setBoolForKey(String key, boolean value) {
		preferences.edit().putBoolean(key, value).apply();
	}//End of setBoolForKey

	public static void setIntegerForKey(String key, int value) {
		preferences.edit().putInt(key, value).apply();
	}//End of setIntegerForKey

	public static void setFloatForKey(String key, float value) {
		preferences.edit().putFloat(key, value).apply();
	}//End of setFloatForKey

	public static String getCocos2dxWritablePath() {
		return writablePath;
	}//End of getCocos2dxWritablePath

}

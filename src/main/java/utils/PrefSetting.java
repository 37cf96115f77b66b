/*
 * Wraps one private SharedPreferences file, named after the app's package, in typed getters and
 * setters. Every read and write reopens it through getPrefs, so callers keep no instance between
 * calls.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings ("language", "textsize", "sub_index_title").
 */
public class PrefSetting
{
	static SharedPreferences getPrefs(Context context)
	{
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	public static String getPref(Context context, String key, String defValue)
	{
		return getPrefs(context).getString(key, defValue);
	}

	public static int getPref(Context context, String key, int defValue)
	{
		return getPrefs(context).getInt(key, defValue);
	}

	/**
	 * commit() writes before it returns, so a read right after this, as the tests make, sees the
	 * new value.
	 */
	public static void setPref(Context context, String key, String value)
	{
		getPrefs(context).edit().putString(key, value).commit();
	}

	public static void setPref(Context context, String key, int value)
	{
		getPrefs(context).edit().putInt(key, value).commit();
	}
}

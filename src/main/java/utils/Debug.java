package utils;

import android.util.Log;

import maruti.constitutionofindia.BuildConfig;

/**
 * Logging that is on only in debug builds.
 */
public class Debug
{
	public static void i(String tag, String msg)
	{
		if(BuildConfig.DEBUG)
			Log.i(tag, msg);
	}
}

package com.bravidor.phonenumdivine.util;

import android.util.Log;

public class LogUtil {

	/**
	 * Every message goes out under this one tag, at debug level.
	 */
	private static final String TAG = "phonenumdivine";

	/**
	 * Writes the message to Android's log.
	 */
	public static void log(String message) {
		Log.d(TAG, message);
	}
}

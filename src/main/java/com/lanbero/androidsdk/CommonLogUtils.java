/*
 * Sends warnings to the Android log under one public, reassignable tag.
 */
package com.lanbero.androidsdk;

import android.util.Log;

public class CommonLogUtils {
	public static String TAG = "CommonLogUtils";

	public static void w(String msg) {
		Log.w(TAG, msg);
	}
}

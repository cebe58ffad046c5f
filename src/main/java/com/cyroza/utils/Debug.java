package com.cyroza.utils;

import android.util.Log;

public class Debug {
	private static final String TAG = "PTTrackerSDK";

	public static void w(String message) {
		Log.w(TAG, message);
	}

	public static void w(Throwable e) {
		Log.w(TAG, e);
	}
}

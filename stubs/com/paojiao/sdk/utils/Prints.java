// Stand-in for the Paojiao game SDK (com.paojiao.sdk), not the project's code: the SDK's log.
package com.paojiao.sdk.utils;

import android.util.Log;

public class Prints {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}

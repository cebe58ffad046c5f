package cn.draritro.commonsdk.util;

import android.util.Log;

public class LogUtil {
	private static final String TAG = "commonsdk";

	/** 是否打印日志，由渠道的setDebugMode设置 */
	public static boolean debug = false;

	public static void log(Object msg) {
		if (debug) {
			Log.d(TAG, String.valueOf(msg));
		}
	}

	public static void log(Object msg, Object tag) {
		if (debug) {
			Log.d(TAG, tag + " : " + msg);
		}
	}
}

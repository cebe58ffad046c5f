package com.priravan.sdk.middle.util;

import android.util.Log;

/** 安智SDK日志：错误和警告总是输出，其余只在调试时输出 */
public class LogUtils {
	private static String tag = "Anzhi_sdk_lib";
	private static boolean debugable = false;

	public static void setTag(String newTag) {
		tag = newTag;
	}

	public static void setDebugable(boolean enabled) {
		debugable = enabled;
	}

	public static void e(String msg) {
		Log.e(tag, msg);
	}

	public static void e(Throwable e) {
		Log.e(tag, "", e);
	}

	public static void e(String msg, Throwable e) {
		Log.e(tag, msg, e);
	}

	public static void w(String msg) {
		Log.w(tag, msg);
	}

	public static void w(String msg, Throwable e) {
		Log.w(tag, msg, e);
	}

	public static void i(String msg) {
		if (debugable) {
			Log.i(tag, msg);
		}
	}

	public static void d(String msg) {
		if (debugable) {
			Log.d(tag, msg);
		}
	}

	public static void v(String msg) {
		if (debugable) {
			Log.v(tag, msg);
		}
	}
}

package com.arcsoft.hpay100.utils;

import android.util.Log;

/** HPay日志，调试时输出 */
public class LogUtil {
    public static boolean debug = false;

    public static void log(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }
}

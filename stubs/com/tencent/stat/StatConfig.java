// Stand-in for Tencent MTA statistics (com.tencent.stat), not the project's code.
// Only the members YsdkCommonSdk and WxLoginClickListener call; settings are kept, nothing is sent.
package com.tencent.stat;

import android.content.Context;

public class StatConfig {
	public static void setAppKey(Context context, String appKey) {
	}

	public static void setDebugEnable(boolean enable) {
	}

	public static void setAutoExceptionCaught(boolean caught) {
	}

	public static void setStatSendStrategy(StatReportStrategy strategy) {
	}

	/** the device's statistics id, sent with the login */
	public static String getMid(Context context) {
		return "standin-mid";
	}
}

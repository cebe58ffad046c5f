// Stand-in for Tencent MTA statistics (com.tencent.stat), not the project's code.
// Only the members YsdkCommonSdk and WxLoginClickListener call; no event is sent anywhere.
package com.tencent.stat;

import android.content.Context;

public class StatService {
	public static void startStatService(Context context, String appKey, String version) {
	}

	public static void trackCustomBeginEvent(Context context, String event, String... args) {
	}

	public static void trackCustomEndEvent(Context context, String event, String... args) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}

// Stand-in for the CCPay (lion) channel SDK's statistics, not the project's code (records nothing).
package com.lion.ccpay.sdk;

import android.app.Activity;

public class Stats {
	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}
}

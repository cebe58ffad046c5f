// Stand-in for the Uucun payment SDK's setup (com.loft.thirdsdk), not the project's code.
package com.loft.thirdsdk.action;

import android.app.Activity;

public class UUCUNAction {
	public static void initAction(Activity activity, String appKey, String channelId) {
	}
}

// Stand-in for the Ajb channel SDK's start-up, not the project's code.
// Only the member the project calls (AjbSdkAdapter.initSdk).
package com.ajb.ajb_game_sdk_lib;

import android.content.Context;

public class SDKInitializer {

	public static void createInstance(Context context) {
	}
}

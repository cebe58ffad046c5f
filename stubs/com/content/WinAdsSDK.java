// Stand-in for the DDLE channel SDK (com.content), not the project's code.
// DdleSdkImpl calls init(Activity) once, then getInstance() for the DevSDK.
package com.content;

import android.app.Activity;

public class WinAdsSDK extends DevSDK {
	private static WinAdsSDK instance;

	public static void init(Activity activity) {
		instance = new WinAdsSDK();
	}

	public static WinAdsSDK getInstance() {
		return instance;
	}
}

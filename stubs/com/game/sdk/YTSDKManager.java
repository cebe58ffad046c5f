// Stand-in for the game.sdk channel SDK used by DdlgSdk and YuewanSdkAdapter (com.game.sdk), not the project's code.
// YuewanSdkAdapter calls the same members on it as DdlgSdk on TTWSDKManager.
package com.game.sdk;

import android.content.Context;

public class YTSDKManager extends TTWSDKManager {
	private static final YTSDKManager INSTANCE = new YTSDKManager();

	public static YTSDKManager getInstance(Context context) {
		return INSTANCE;
	}
}

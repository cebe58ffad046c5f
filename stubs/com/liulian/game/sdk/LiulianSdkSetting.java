// Stand-in for the Liulian channel SDK's settings, not the project's code.
// Only the members the project calls (LiulianSdkImpl).
package com.liulian.game.sdk;

public class LiulianSdkSetting {
	public void setAppid(String appid) {
	}

	public void setAppkey(String appkey) {
	}

	public void setPrivateKey(String privateKey) {
	}

	public void setDEBUG(boolean debug) {
	}

	public void setOrientation(int orientation) {
	}
}

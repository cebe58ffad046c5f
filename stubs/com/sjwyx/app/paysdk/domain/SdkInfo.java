// Stand-in for the sjwyx pay SDK (com.sjwyx.app.paysdk), not the project's code: the game's ids as the SDK knows them.
package com.sjwyx.app.paysdk.domain;

public class SdkInfo {
	public long getCpid() {
		return 1;
	}

	public long getGameid() {
		return 1;
	}

	public int getChannelid() {
		return 1;
	}

	public String getGameedition() {
		return "1";
	}
}

// Stand-in for the Umipay channel SDK's game parameters (net.ouwan.umipay), not the project's code.
package net.ouwan.umipay.android.api;

public class GameParamInfo {
	public void setAppId(String appId) {
	}

	public void setAppSecret(String appSecret) {
	}

	public void setTestMode(boolean testMode) {
	}
}

// Stand-in for the Umipay channel SDK's signed-in user (net.ouwan.umipay), not the project's code.
package net.ouwan.umipay.android.api;

public class GameUserInfo {
	private final String openId;

	public GameUserInfo(String openId) {
		this.openId = openId;
	}

	public String getOpenId() {
		return openId;
	}

	public String getTimestamp_s() {
		return "" + System.currentTimeMillis() / 1000;
	}

	public String getSign() {
		return "umi-sign-" + openId;
	}
}

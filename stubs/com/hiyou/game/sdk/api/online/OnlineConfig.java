// Stand-in for the HiYou game SDK (com.hiyou.game.sdk), not the project's code.
// Only the setters HiPlatformAdapter calls.
package com.hiyou.game.sdk.api.online;

public class OnlineConfig {
	private int merchantId;
	private int appId;
	private String appKey;
	private int gameId;
	private String code;
	private int activityOrientation;

	public void setMerchantId(int merchantId) {
		this.merchantId = merchantId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setActivityOrientation(int activityOrientation) {
		this.activityOrientation = activityOrientation;
	}
}

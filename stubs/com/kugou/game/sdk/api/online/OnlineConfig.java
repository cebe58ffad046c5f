// Stand-in for the KuGou game SDK (com.kugou.game), not the project's code: the settings handed to KGPlatform.init.
package com.kugou.game.sdk.api.online;

public class OnlineConfig {
	int merchantId;
	int appId;
	String appKey;
	int gameId;
	boolean needRestartWhenAccountChanged;
	String code;
	int activityOrientation;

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

	public void setNeedRestartWhenAccountChanged(boolean restart) {
		this.needRestartWhenAccountChanged = restart;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setActivityOrientation(int orientation) {
		this.activityOrientation = orientation;
	}
}

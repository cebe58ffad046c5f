package cn.rensavio.impl;

import com.sdklm.shoumeng.sdk.game.ExitCallback;

/** 手盟退出框回调 */
class ShouMengExitListener implements ExitCallback {
	final ShouMengSdk sdk;

	ShouMengExitListener(ShouMengSdk sdk) {
		this.sdk = sdk;
	}

	public void onGameExit() {
		this.sdk.callback.exitViewOnFinish("游戏退出", 0);
	}

	public void onContinueGame() {
		this.sdk.callback.exitViewOnFinish("继续游戏", -1);
	}
}

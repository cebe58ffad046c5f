package cn.rensavio.impl;

import com.lewanduo.sdk.util.PromptManager;

class LewanExitCallback implements PromptManager.ExitClickListener {
	final LewanSdk sdk;

	LewanExitCallback(LewanSdk commonSdk) {
		sdk = commonSdk;
	}

	@Override
	public void onmore() {
		sdk.callBack.exitViewOnFinish("继续游戏", -1);
	}

	@Override
	public void onExit() {
		sdk.callBack.exitViewOnFinish("游戏退出", 0);
	}

	@Override
	public void onCancer() {
		sdk.callBack.exitViewOnFinish("继续游戏", -1);
	}
}

/*
 * Passes the exit event on to the game callback. If role data was saved, it first submits that
 * data with type code 17.
 */
package cn.rensavio.impl;

import com.anguotech.xsdk.listener.AGExitListener;

class AnguoExitListener implements AGExitListener {

	final AnGuoSdk hub;

	AnguoExitListener(AnGuoSdk hub) {
		this.hub = hub;
	}

	@Override
	public void onThirdExiterProvide() {
	}

	@Override
	public void onExit() {
		if (AnGuoSdk.lastExtendData != null) {
			AnGuoSdk.submitRoleData(AnGuoSdk.activity, AnGuoSdk.lastExtendData, 17);
		}
		hub.callBack.exitViewOnFinish("游戏退出", 0);
	}

}

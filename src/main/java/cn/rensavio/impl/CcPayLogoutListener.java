/*
 * On an SDK logout, tells the game callback that an account switch finished, with code 0.
 */
package cn.rensavio.impl;

import com.lion.ccpay.sdk.OnLoginOutAction;

class CcPayLogoutListener implements OnLoginOutAction {
	final CcPayChannel channel;

	CcPayLogoutListener(CcPayChannel ccPayChannel) {
		channel = ccPayChannel;
	}

	public void onLoginOut() {
		channel.callBack.ReloginOnFinish("切换账号", 0);
	}
}

/*
 * Turns Vivo exit outcomes into the common exit callback: cancel reports -1 to keep playing, and
 * confirm reports 0 to quit.
 */
package cn.rensavio.impl;

import com.vivo.unionsdk.open.VivoExitCallback;

class VivoExitListener implements VivoExitCallback {

	final VivoSdk sdk;

	VivoExitListener(VivoSdk sdkArg) {
		this.sdk = sdkArg;
	}

	@Override
	public void onExitCancel() {
		sdk.callBack.exitViewOnFinish("继续游戏", -1);
	}

	@Override
	public void onExitConfirm() {
		sdk.callBack.exitViewOnFinish("游戏退出", 0);
	}
}

/*
 * Passes the Umipay exit dialog result to the common exit callback. Type 4 reports the game
 * exiting with code 0; any other type reports continuing with -1.
 */
package cn.rensavio.impl;

import net.ouwan.umipay.android.api.ExitDialogCallbackListener;

/**
 * Umipay退出对话框回调
 * 
 */
class UmipayExitListener implements ExitDialogCallbackListener {
	final UmipaySdkAdapter adapter;

	UmipayExitListener(UmipaySdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onExit(int type) {
		if (type == 4) {
			adapter.callBack.exitViewOnFinish(
					"游戏退出", 0);
		} else {
			adapter.callBack.exitViewOnFinish(
					"继续游戏",
					-1);
		}
	}
}

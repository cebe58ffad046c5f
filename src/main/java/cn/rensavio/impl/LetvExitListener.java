/*
 * Passes the exit dialog choice to the game: confirming reports code 0, and cancelling reports -1
 * with a failure message.
 */
package cn.rensavio.impl;

import com.le.legamesdk.LeGameSDK;

class LetvExitListener implements LeGameSDK.ExitCallback {

	final LetvSdkAdapter sdk;

	LetvExitListener(LetvSdkAdapter sdk) {
		this.sdk = sdk;
	}

	@Override
	public void onSdkExitConfirmed() {
		sdk.callback.exitViewOnFinish("退出成功", 0);
		
	}

	@Override
	public void onSdkExitCanceled() {
		sdk.callback.exitViewOnFinish("退出失败", -1);
	}

}

/*
 * Reports a confirmed exit from the channel SDK's exit flow to the common callback with code 0.
 */
package cn.rensavio.impl;

import com.yayawan.callback.YYWExitCallback;

class YayaWanExitListener implements YYWExitCallback {
	
	final YayawanSdkImpl sdk;
	

	YayaWanExitListener(YayawanSdkImpl sdk ){
		this.sdk = sdk;
	}

	@Override
	public void onExit() {
		sdk.callback.exitViewOnFinish("游戏退出", 0);
	}

}

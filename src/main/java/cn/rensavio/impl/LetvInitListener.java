/*
 * Receives the SDK's init and app-exit events and passes them to the adapter's game callback.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.le.legamesdk.LeGameSDK;

class LetvInitListener implements LeGameSDK.InitCallback {

	final LetvSdkAdapter sdk;

	LetvInitListener(LetvSdkAdapter sdk) {
		this.sdk = sdk;
	}

	@Override
	public void onSdkInitResult(String status, String error_message) {
		LogUtil.log("Init_Status: " + status + ", error_message: " + error_message);
		// Only the exact status "success" counts; any other value reports code 2, and a null
		// status would throw here.
		if (status.equals("success")) {
			sdk.callback.initOnFinish("初始化成功", 0);
		} else {
	    	sdk.callback.initOnFinish("初始化失败", 2);
		}
	}

	@Override
	public void onExitApplication() {
		sdk.callback.exitViewOnFinish("游戏退出", 0);
	}

}

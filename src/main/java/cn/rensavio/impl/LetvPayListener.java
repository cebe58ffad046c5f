/*
 * Reports every Letv pay result to the game as code 0, ignoring the status and message it
 * receives.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.le.legamesdk.LeGameSDK;

class LetvPayListener implements LeGameSDK.PayCallback {

	final LetvSdkAdapter sdk;

	LetvPayListener(LetvSdkAdapter sdk) {
		this.sdk = sdk;
	}

	@Override
	public void onPayResult(String status, String message) {
		CallbackUtil.notifyPayResult(sdk.callback, 0);
		
	}

}

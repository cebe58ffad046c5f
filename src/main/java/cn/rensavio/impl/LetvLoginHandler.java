/*
 * Delivers the login outcome on the handler's looper thread. Message code 200 reports success with
 * the static uid and nickname; any other code reports failure -1.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.CallbackUtil;

class LetvLoginHandler extends Handler {

	final LetvSdkAdapter sdk;

	LetvLoginHandler(LetvSdkAdapter sdk) {
		this.sdk = sdk;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 200) {
			CallbackUtil.notifyLoginSuccess(sdk.activity, LetvSdkAdapter.uid, sdk.nickName,
					sdk.callback);
		} else {
			CallbackUtil.loginFailed(sdk.activity, sdk.callback, -1);
		}
	}
}

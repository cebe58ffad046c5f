/*
 * Receives the Qihoo account-switch result and passes a non-empty payload to the owner's login
 * handling; a null or empty payload reports result code 2 instead.
 */
package cn.rensavio.impl;

import android.text.TextUtils;

import cn.draritro.commonsdk.util.LogUtil;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

class AccountSwitchCallback implements IDispatcherCallback {
	final Qihoo360Sdk owner;

	AccountSwitchCallback(Qihoo360Sdk adapter) {
		owner = adapter;
	}

	public void onFinished(String data) {
		LogUtil.log("mAccountSwitchCallback, data is " + data);
		if (!TextUtils.isEmpty(data)) {
			owner.onLoginResult(data);
		} else {
			owner.notifyResult(2);
		}

	}
};

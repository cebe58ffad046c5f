/*
 * Handles GameSDK login results for MuzhiSdkImpl: success stores the numeric uid as a decimal
 * string in the static field (1024 becomes "1024"), keeps the username and reports channel
 * "muzhi"; cancellation reports -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import zty.sdk.listener.GameSDKLoginListener;

class MuzhiLoginListener implements GameSDKLoginListener {

	final MuzhiSdkImpl owner;

	MuzhiLoginListener(MuzhiSdkImpl owner) {
		this.owner = owner;
	}

	@Override
	public void onLoginSucess(String username, int uid, String arg2) {
		MuzhiSdkImpl.uid = uid + "";
		owner.username = username;
		CallbackUtil.loginSuccess(owner.activity, MuzhiSdkImpl.uid, owner.username,
				"muzhi", owner.callBack);
	}

	@Override
	public void onLoginCancelled() {
		CallbackUtil.loginFailed(owner.activity, owner.callBack,
				-1);
	}
}

/*
 * Handles the result of a relogin. On success it stores userName as the shared static userId and
 * reports it with the token. Failure and cancel both report -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.lion.ccpay.sdk.OnLoginCallBack;

class CcPaySwitchLoginCallBack implements OnLoginCallBack {
	final CcPayChannel channel;

	CcPaySwitchLoginCallBack(CcPayChannel ccPayChannel) {
		channel = ccPayChannel;
	}

	public void onLoginSuccess(String userName,
	                           String nickname,
	                           String token) {
		// Written before loginSuccess so the id passed next is the new one.
		CcPayChannel.userId = userName;
		CallbackUtil.loginSuccess(channel.activity,
		               CcPayChannel.userId, token, "ccpay",
		               channel.callBack);
	}

	public void onLoginFail() {
		CallbackUtil.loginFailed(channel.activity,
		               channel.callBack, -1);
	}

	public void onLoginCancel() {
		CallbackUtil.loginFailed(channel.activity,
		               channel.callBack, -1);
	}
}

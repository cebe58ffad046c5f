/*
 * Relays login events to MangoSdkImpl: cancel and failure both report code -1 through loginFailed,
 * ignoring the failure's code and message, while success hands the UserInfo to
 * owner.handleLoginUser.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.hunantv.imgo.activity.sdk.bean.UserInfo;
import com.hunantv.imgo.activity.sdk.interfac.LoginCallBack;

class MangoLoginCallback implements LoginCallBack {
	final MangoSdkImpl owner;

	MangoLoginCallback( MangoSdkImpl owner) {
		this.owner=owner;
	}

	@Override
	public void loginCancel() {
		CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
	}

	@Override
	public void loginFailed(int arg0, String arg1) {
		CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
	}

	@Override
	public void loginSuccess(UserInfo info) {
		owner.handleLoginUser(info);
	}
}

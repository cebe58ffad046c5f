/*
 * Receives login results from the channel SDK's showLogin screen and passes them to CallbackUtil.
 * On success the username is stored both in the static DdlgSdk.loginUserName and on the owner
 * instance.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;

class DdlgLoginListener implements OnLoginListener {
	final DdlgSdk owner;

	DdlgLoginListener(DdlgSdk owner) {
		this.owner = owner;
	}

	public void loginSuccess(LogincallBack loginInfo) {
		DdlgSdk.loginUserName = loginInfo.username;
		owner.userName = loginInfo.username;
		CallbackUtil.loginSuccess(owner.activity, DdlgSdk.loginUserName, owner.userName, owner.channel, owner.callBack);
	}

	public void loginError(LoginErrorMsg error) {
		// Every login error reports code -1, and the error details are not read.
		CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
	}
}

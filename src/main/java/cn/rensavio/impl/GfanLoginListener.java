/*
 * Turns the Gfan login outcome into a call on the owning GfanChannelSdk: ordinary and quick logins
 * both go to onLoginResult, and every other login type is reported as a failure with code -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.mappn.sdk.uc.LoginControl;
import com.mappn.sdk.uc.LoginResult;

class GfanLoginListener implements LoginControl.Listener {
	final GfanChannelSdk sdk;

	GfanLoginListener(GfanChannelSdk sdk) {
		this.sdk = sdk;
	}

	public void onComplete(LoginResult result) {
		switch(result.getLoginType()) {
		case Common:
			LogUtil.log("普通登录，userId=" + result.getUserId() + " userName=" + result.getUserName());
			GfanChannelSdk.onLoginResult(this.sdk, result);
			break;
		case Quick:
			LogUtil.log("快速登录，userId=" + result.getUserId() + " userName=" + result.getUserName());
			GfanChannelSdk.onLoginResult(this.sdk, result);
			break;
		default:
			LogUtil.log("登录失败");
			GfanChannelSdk.onLoginFailure(this.sdk, -1);
			break;
		}

	}
}

/*
 * Reports a successful logout as ReloginOnFinish with code 0 on the owner's callback; a failed
 * logout is ignored.
 */
package cn.rensavio.impl;

import com.hunantv.imgo.activity.sdk.interfac.LogoutCallBack;

class MangoLogoutCallback implements LogoutCallBack {

	final MangoSdkImpl owner;
	
	MangoLogoutCallback(MangoSdkImpl owner) {
		this.owner=owner;
	}

	@Override
	public void logoutFailed(int arg0, String arg1) {
	}

	
	@Override
	public void logoutSuccess() {
		owner.callBack.ReloginOnFinish("注销账号", 0);
	}

}

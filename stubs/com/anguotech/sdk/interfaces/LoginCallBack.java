// Stand-in for the AnGuo SDK (com.anguotech), not the project's code: the listener of AnGuoManager.Login, also told of Logout.
package com.anguotech.sdk.interfaces;

import com.anguotech.sdk.bean.UserInfoLogin;

public interface LoginCallBack {
	void onLoginSuccess(UserInfoLogin userInfo);

	void onLoginFailed(String msg);

	void onLoginCancel();

	void onLogoutSuccess(String msg);

	void onLogoutFailed(String msg);

	void onLogoutCancel();
}

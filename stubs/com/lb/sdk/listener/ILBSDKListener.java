// Stand-in for the LB (diandian) channel SDK's listener type, not the project's code.
package com.lb.sdk.listener;

import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.Response;

public interface ILBSDKListener {
	void onResult(Response response);

	void onPayResult(Response response);

	void onLogout(Response response);

	void onLoginResult(LoginResult loginResult);

	void onExit(Response response);
}

// Stand-in for the AppChina account SDK (com.appchina), not the project's code.
// Methods taken from the project's subclass YyhuiLoginListener.
package com.appchina.usersdk;

import android.app.Activity;

import com.appchina.model.ErrorMsg;
import com.appchina.model.LoginErrorMsg;

public abstract class CallBackListener {
	public abstract void onLoginSuccess(Activity activity, Account account);

	public abstract void onLoginError(Activity activity, LoginErrorMsg msg);

	public abstract void onError(Activity activity, ErrorMsg msg);
}

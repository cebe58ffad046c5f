// Stand-in for the Mango TV (HunanTV) game SDK (com.hunantv.imgo), not the project's code: the login callback.
package com.hunantv.imgo.activity.sdk.interfac;

import com.hunantv.imgo.activity.sdk.bean.UserInfo;

public interface LoginCallBack {
	void loginCancel();

	void loginFailed(int code, String msg);

	void loginSuccess(UserInfo info);
}

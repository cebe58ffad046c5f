// Stand-in for the YL super SDK's YLLoginCallBack (com.ylwl.supersdk), not the project's code.
// Signature taken from the project's implementer YlLoginListener.
package com.ylwl.supersdk.callback;

import com.ylwl.supersdk.model.params.UserInfo;

public interface YLLoginCallBack {
	void onLoginSuccess(UserInfo userInfo);

	void onLoginFailed();

	void onLoginCanceled();
}

// Stand-in for the 65 channel SDK (com.android.fanyue), not the project's code.
// Signature taken from the project's implementer Login65Callback.
package com.android.fanyue.sdk.apiinterface;

import com.android.fanyue.sdk.model.UserModel;

public interface LoginCallBack {
	void loginSuccess(UserModel user);

	void loginFaile(String message);

	/** the user left the login view with the back key */
	void backKey(String message);
}

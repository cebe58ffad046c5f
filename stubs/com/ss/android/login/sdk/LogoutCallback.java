// Stand-in for the Toutiao channel SDK's logout callback (com.ss.android), not the project's code.
// Signature taken from the project's implementers JrttLogoutFlagCallback, JrttLogoutLoginCallback.
package com.ss.android.login.sdk;

public interface LogoutCallback {
	void onSuccess(boolean success);
}

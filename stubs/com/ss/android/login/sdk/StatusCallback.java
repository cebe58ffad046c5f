// Stand-in for the Toutiao channel SDK's login callback (com.ss.android), not the project's code.
// Signature taken from the project's implementer JrttLoginCallback.
package com.ss.android.login.sdk;

public interface StatusCallback {
	void onSuccess(String accessToken, long uid);

	void onException(Exception e);
}

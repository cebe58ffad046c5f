// Stand-in for the CH channel SDK (com.chsdk.api), not the project's code.
// Signature taken from the project's implementers ChLoginCallBack, ChSwitchLoginCallBack.
package com.chsdk.api;

public interface LoginCallBack {
	void success(String account, String userId, String token);
	void failed(String message);
	/** the user closed the login view */
	void exit();
}

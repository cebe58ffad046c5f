// Stand-in for the AnFeng (anfan) channel SDK's login listener type, not the project's code.
package com.anfeng.pay.inter;

public interface LoginCallback {
	void onLoginSuccess(String uid, String token, String username);

	void onLoginFailure();

	void onLoginCancel();
}

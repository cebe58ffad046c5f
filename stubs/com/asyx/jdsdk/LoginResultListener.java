// Stand-in for the JDKJ (asyx) channel SDK's listener (com.asyx.jdsdk), not the project's code.
package com.asyx.jdsdk;

public interface LoginResultListener {
	void loginFail();

	void loginSuccess(String playerId, String accessToken);
}

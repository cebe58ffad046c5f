// Stand-in for the ShunWang game SDK's login listener (com.shunwang.sdk.game.listener), not the project's code.
// Shaped like OnPayResponseListener: the signed-in user's guid and access token, or an error code.
package com.shunwang.sdk.game.listener;

public interface OnLoginResponseListener {
	void onLoginSucceed(String guid, String accessToken);

	void onLoginFailed(int errorCode);
}

// Stand-in for the ShouMeng SDK's listener (com.sdklm.listener), not the project's code.
// The SDK reports init, login, pay and logout through the one listener handed to sdkInit
// (ShouMengSdkListener); the methods are those that listener answers.
package com.sdklm.listener;

public interface OnSDKListener {
	void onInitSuccess();

	void onInitFailed(String reason);

	void onLoginSuccess(String userId, String loginAccount, String sessionId);

	void onLoginFailed(String reason);

	void onPaySuccess(String orderId);

	void onPayFailed(String reason);

	void onLogout();
}

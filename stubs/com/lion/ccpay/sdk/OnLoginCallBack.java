// Stand-in for the CCPay (lion) channel SDK's login listener type, not the project's code.
package com.lion.ccpay.sdk;

public interface OnLoginCallBack {
	void onLoginSuccess(String userId, String userName, String token);

	void onLoginFail();

	void onLoginCancel();
}

// Stand-in for the CCPay (lion) channel SDK's sign-out listener type, not the project's code.
package com.lion.ccpay.sdk;

public interface OnLoginOutAction {
	void onLoginOut();
}

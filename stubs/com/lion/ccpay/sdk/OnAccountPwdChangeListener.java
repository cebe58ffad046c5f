// Stand-in for the CCPay (lion) channel SDK's password-change listener type, not the project's code.
package com.lion.ccpay.sdk;

public interface OnAccountPwdChangeListener {
	void onAccountPwdChange();
}

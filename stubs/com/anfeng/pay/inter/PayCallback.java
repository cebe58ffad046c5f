// Stand-in for the AnFeng (anfan) channel SDK's pay listener type, not the project's code.
package com.anfeng.pay.inter;

public interface PayCallback {
	void onPaySuccess(String orderId);

	void onPayFailure(String errMsg);

	void onPayCancel();
}

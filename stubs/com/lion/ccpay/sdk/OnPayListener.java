// Stand-in for the CCPay (lion) channel SDK's pay listener type, not the project's code.
package com.lion.ccpay.sdk;

public interface OnPayListener {
	void onPayResult(int resultCode, String orderId, String msg);
}

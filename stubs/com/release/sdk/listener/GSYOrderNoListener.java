// Stand-in for the GSY SDK (com.release.sdk), not the project's code: the listener GSYSDK tells the order number of a payment.
package com.release.sdk.listener;

public interface GSYOrderNoListener {
	void getOrderNo(String orderNo, int code);
}

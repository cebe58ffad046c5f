// Stand-in for the GSY SDK (com.release.sdk), not the project's code: the listener GSYSDK tells the result of a payment.
package com.release.sdk.listener;

public interface GSYAlipayResultListener {
	void getResult(String msg, boolean success);
}

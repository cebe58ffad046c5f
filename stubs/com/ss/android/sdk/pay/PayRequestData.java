// Stand-in for the Toutiao channel SDK's pay request (com.ss.android), not the project's code.
package com.ss.android.sdk.pay;

public class PayRequestData {

	public PayRequestData(String orderId, String subject, int amount) {
	}
}

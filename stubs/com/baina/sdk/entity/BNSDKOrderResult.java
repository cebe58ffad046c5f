// Stand-in for the Baina (bn) channel SDK's order result, not the project's code.
// Only the members the project reads (BnSdkListener).
package com.baina.sdk.entity;

public class BNSDKOrderResult {
	private final String orderNo;
	private final int amount;

	public BNSDKOrderResult(String orderNo, int amount) {
		this.orderNo = orderNo;
		this.amount = amount;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public int getPayBy() {
		return 0;
	}

	public int getAmount() {
		return amount;
	}

	public String getMsg() {
		return "";
	}
}

// Stand-in for the HPay SDK's pay result (com.arcsoft.hpay100), not the project's code.
// Pay status: 1 paid, 2 failed (getQuery: still being checked), 3 cancelled.
package com.arcsoft.hpay100;

public class HPaySdkResult {
	private final int payStatus;
	private final boolean query;
	private final String failedMsg;

	public HPaySdkResult(int payStatus, boolean query, String failedMsg) {
		this.payStatus = payStatus;
		this.query = query;
		this.failedMsg = failedMsg;
	}

	public int getPayStatus() {
		return payStatus;
	}

	public boolean getQuery() {
		return query;
	}

	public String getFailedMsg() {
		return failedMsg;
	}
}

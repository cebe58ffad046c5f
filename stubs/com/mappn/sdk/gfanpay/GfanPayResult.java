// Stand-in for the Gfan channel SDK's pay result (com.mappn.sdk.gfanpay), not the project's code.
package com.mappn.sdk.gfanpay;

public class GfanPayResult {
	public enum StatusCode {
		Success, UserBreak, Fail
	}

	private final StatusCode statusCode;

	public GfanPayResult(StatusCode statusCode) {
		this.statusCode = statusCode;
	}

	public StatusCode getStatusCode() {
		return statusCode;
	}
}

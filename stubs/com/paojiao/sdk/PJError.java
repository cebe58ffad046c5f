// Stand-in for the Paojiao game SDK (com.paojiao.sdk), not the project's code: an SDK error.
package com.paojiao.sdk;

public class PJError {
	private final int code;
	private final String message;

	public PJError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String toString() {
		return code + " " + message;
	}
}

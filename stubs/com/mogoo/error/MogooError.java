// Stand-in for the Mogoo game SDK (com.mogoo), not the project's code: an error of the Mogoo server.
package com.mogoo.error;

public class MogooError {
	private final int code;
	private final String message;

	public MogooError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getMErrorCode() {
		return code;
	}

	public String getMErrorMessage() {
		return message;
	}
}

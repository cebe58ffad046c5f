// Stand-in for the ZenGame SDK (com.zengame), not the project's code.
// The error handed to RequestListener.onError.
package com.zengame.platform.exception;

public class ZenException extends Exception {
	public ZenException(String message) {
		super(message);
	}

	public String getErrorMessage() {
		return getMessage();
	}
}

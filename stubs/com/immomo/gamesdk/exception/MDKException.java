// Stand-in for the Momo game SDK (com.immomo.gamesdk), not the project's code: the SDK's exception.
package com.immomo.gamesdk.exception;

public class MDKException extends Exception {
	public MDKException(String message) {
		super(message);
	}
}

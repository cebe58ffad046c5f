// Stand-in for the Mogoo game SDK (com.mogoo), not the project's code: an error of the login dialog.
package com.mogoo.error;

public class DialogError extends Exception {
	private final int error;

	public DialogError(String message, int error) {
		super(message);
		this.error = error;
	}

	public int getMError() {
		return error;
	}
}

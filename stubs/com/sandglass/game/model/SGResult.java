// Stand-in for the Sandglass (linyou) game SDK (com.sandglass.game), not the project's code.
// A result: ok or not, and a message (on login: the session data the project sends to its server).
package com.sandglass.game.model;

public class SGResult {
	private final boolean ok;
	private final String msg;

	public SGResult(boolean ok, String msg) {
		this.ok = ok;
		this.msg = msg;
	}

	public boolean isOK() {
		return ok;
	}

	public String getMsg() {
		return msg;
	}
}

// Stand-in for the Sandglass (linyou) game SDK (com.sandglass.game), not the project's code.
// The answer of the version check: no update here.
package com.sandglass.game.model;

public class UpdateInfo {
	public boolean isUpdate() {
		return false;
	}

	public String getUrl() {
		return null;
	}
}

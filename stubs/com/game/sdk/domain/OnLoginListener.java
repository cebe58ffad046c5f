// Stand-in for the game.sdk channel SDK used by DdlgSdk and YuewanSdkAdapter (com.game.sdk), not the project's code.
// Signature taken from the project's implementers DdlgLoginListener, YuewanLoginListener.
package com.game.sdk.domain;

public interface OnLoginListener {
	void loginSuccess(LogincallBack data);

	void loginError(LoginErrorMsg error);
}

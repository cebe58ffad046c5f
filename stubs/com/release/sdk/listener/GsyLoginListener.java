// Stand-in for the GSY SDK (com.release.sdk), not the project's code: the login listener set on GSYSDK.
package com.release.sdk.listener;

public interface GsyLoginListener {
	void loginSuccess(String token);

	void loginFail(String msg);
}

// Stand-in for the Downjoy (dangle) channel SDK (com.downjoy), not the project's code.
// Signature taken from the project's implementer DownjoyLogoutListener.
package com.downjoy;

public interface LogoutListener {
	void onLogoutError(String message);

	void onLogoutSuccess();
}

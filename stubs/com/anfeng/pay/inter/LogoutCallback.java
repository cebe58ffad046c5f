// Stand-in for the AnFeng (anfan) channel SDK's logout listener type, not the project's code.
package com.anfeng.pay.inter;

public interface LogoutCallback {
	void onLogout();
}

// Stand-in for the GuangSu channel SDK's listener (com.guangsu.platform.listener), not the project's code.
package com.guangsu.platform.listener;

public interface OnLogoutListener {
	void logoutCallback(int code);
}

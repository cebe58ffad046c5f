// Stand-in for the YL super SDK's YLLogoutCallBack (com.ylwl.supersdk), not the project's code.
// Signature taken from the project's implementer YlLogoutListener.
package com.ylwl.supersdk.callback;

public interface YLLogoutCallBack {
	void onSwitch();

	void onLogout();
}

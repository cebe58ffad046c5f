// Stand-in for the Mango TV (HunanTV) game SDK (com.hunantv.imgo), not the project's code: the logout callback.
package com.hunantv.imgo.activity.sdk.interfac;

public interface LogoutCallBack {
	void logoutFailed(int code, String msg);

	void logoutSuccess();
}

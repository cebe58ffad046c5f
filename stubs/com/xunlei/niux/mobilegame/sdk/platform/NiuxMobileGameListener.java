// Stand-in for the Xunlei channel SDK's result listener (com.xunlei.niux), not the project's code.
// Signature taken from the project's implementer XunleiSdkListener (code 0 = done).
package com.xunlei.niux.mobilegame.sdk.platform;

public interface NiuxMobileGameListener {
	void onInitFinish(int code, String msg);

	void onLoginFinish(int code, String uid, String sessionId);

	void onPayFinish(int code);
}

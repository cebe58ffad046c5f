// Stand-in for the XDwan channel SDK's LoginCallBackListener (com.xdwan.gamesdk), not the project's code.
// Signature taken from the project's implementer XDwanLoginCallback.
package com.xdwan.gamesdk.init;

public interface LoginCallBackListener {
	void callback(int code, String message);
}

// Stand-in for the XDwan channel SDK's CheckPayCallBackListener (com.xdwan.gamesdk), not the project's code.
// Signature taken from the project's implementer CheckPayCallback.
package com.xdwan.gamesdk.init;

public interface CheckPayCallBackListener {
	void callback(int state);
}

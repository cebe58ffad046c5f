// Stand-in for the XDwan channel SDK's InitCallBackListener (com.xdwan.gamesdk), not the project's code.
// Signature taken from the project's implementer XDwanInitCallback.
package com.xdwan.gamesdk.init;

public interface InitCallBackListener {
	void callback(int code, String message);
}

// Stand-in for the XDwan channel SDK's ChooseSerCallBackListener (com.xdwan.gamesdk), not the project's code.
// Signature taken from the project's implementer SerInfoCallback.
package com.xdwan.gamesdk.init;

public interface ChooseSerCallBackListener {
	void callback(int state);
}

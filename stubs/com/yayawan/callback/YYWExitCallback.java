// Stand-in for the Yayawan channel SDK's exit callback (com.yayawan), not the project's code.
// Signature taken from the project's implementer YayaWanExitListener.
package com.yayawan.callback;

public interface YYWExitCallback {
	void onExit();
}

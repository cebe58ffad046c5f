// Stand-in for the Xmw channel SDK's callback (com.xmwsdk), not the project's code.
// Signature taken from the project's implementers XmwLoginCallback, XmwPayCallback.
package com.xmwsdk.inface;

public interface XmwIDispatcherCallback {
	void onFinished(int status, String message);
}

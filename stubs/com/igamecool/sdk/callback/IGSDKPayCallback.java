// Stand-in for the iGameCool (zlzs) channel SDK (com.igamecool.sdk), not the project's code.
// Signature taken from the project's implementer ZlzsPayCallback.
package com.igamecool.sdk.callback;

public interface IGSDKPayCallback {
	void onPayFinish(int result, String msg);
}

// Stand-in for the iGameCool (zlzs) channel SDK (com.igamecool.sdk), not the project's code.
// Signature taken from the project's implementers ZlzsLoginCallback and ZlzsSwitchCallback.
package com.igamecool.sdk.callback;

public interface IGSDKLoginCallback {
	void onLoginInFinish(String result);

	void onLoginOutFinish(String result);
}

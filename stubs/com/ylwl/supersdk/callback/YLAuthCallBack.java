// Stand-in for the YL super SDK's YLAuthCallBack (com.ylwl.supersdk), not the project's code.
// Signature taken from the project's implementer YlAuthListener.
package com.ylwl.supersdk.callback;

public interface YLAuthCallBack {
	void onAuthSuccess();

	void onAuthFailed();
}

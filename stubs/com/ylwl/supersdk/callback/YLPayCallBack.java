// Stand-in for the YL super SDK's YLPayCallBack (com.ylwl.supersdk), not the project's code.
// Signature taken from the project's implementer YlPayListener.
package com.ylwl.supersdk.callback;

public interface YLPayCallBack {
	void onPayFailed();

	void onPayChecking();

	void onPayCancel();

	void onPaySuccess();
}

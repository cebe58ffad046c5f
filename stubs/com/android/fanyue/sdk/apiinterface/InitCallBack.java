// Stand-in for the 65 channel SDK (com.android.fanyue), not the project's code.
// Signature taken from the project's implementer Init65Callback.
package com.android.fanyue.sdk.apiinterface;

public interface InitCallBack {
	void initSuccess(String message);

	void initFaile(String message);
}

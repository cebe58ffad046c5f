// Stand-in for the 65 channel SDK (com.android.fanyue), not the project's code.
// Signature taken from the project's implementer ChangeUser65Callback.
package com.android.fanyue.sdk.apiinterface;

public interface ChangeUserCallBack {
	void change();
}

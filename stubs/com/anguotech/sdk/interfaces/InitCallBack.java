// Stand-in for the AnGuo SDK (com.anguotech), not the project's code: the listener of AnGuoManager.Init.
package com.anguotech.sdk.interfaces;

public interface InitCallBack {
	void onSuccess(String msg);

	void onFailed(String msg);

	void onCancel();
}

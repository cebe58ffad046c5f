// Stand-in for the AnGuo SDK (com.anguotech), not the project's code: the listener of AnGuoManager.Pay.
package com.anguotech.sdk.interfaces;

public interface PayCallBack {
	void onSuccess(Object result);

	void onFail(Object result);

	void onCancel();
}

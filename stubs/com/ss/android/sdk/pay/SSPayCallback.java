// Stand-in for the Toutiao channel SDK's pay callback (com.ss.android), not the project's code.
// Signature taken from the project's implementer JrttPayCallback.
package com.ss.android.sdk.pay;

public interface SSPayCallback {
	void onPayResult(int status, String msg);
}

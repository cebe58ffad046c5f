// Stand-in for the iapppay payment SDK (com.iapppay), not the project's code.
// Signature taken from the project's implementers (SamsungPayCallback,
// DiyiquPayCallback, ColPayPayResultListener, PayResultLogger): resultCode 0 = paid,
// signvalue = the signed result the project checks.
package com.iapppay.interfaces.callback;

public interface IPayResultCallback {
	void onPayResult(int resultCode, String signvalue, String resultInfo);
}

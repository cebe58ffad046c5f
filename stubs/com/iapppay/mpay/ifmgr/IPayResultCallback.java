// Stand-in for the older iapppay payment SDK (com.iapppay.mpay), not the project's code.
// Signature taken from the project's implementers (IapppayPayCallback,
// YyhuiPayResultListener): 1001 = paid (signvalue = the signed result), 1003 = cancelled.
package com.iapppay.mpay.ifmgr;

public interface IPayResultCallback {
	void onPayResult(int resultCode, String signvalue, String resultInfo);
}

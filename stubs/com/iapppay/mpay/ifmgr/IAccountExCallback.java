// Stand-in for the older iapppay payment SDK (com.iapppay.mpay), not the project's code.
// Signature taken from the project's implementer IapppayLoginCallback:
// 0 = signed in (data = user name), 2 = cancelled.
package com.iapppay.mpay.ifmgr;

public interface IAccountExCallback {
	void onCallBack(int resultCode, String data, long userId);
}

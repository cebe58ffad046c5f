// Stand-in for the iapppay payment SDK (com.iapppay), not the project's code.
// Signature taken from the project's implementer SamsungLoginListener.
package com.iapppay.interfaces.callback;

public interface IPayLoginCallBack {
	void onSuccess(String merchantId, String openid, String unixTime);

	void onFaild(String merchantId, String appId);

	void onCanceled();
}

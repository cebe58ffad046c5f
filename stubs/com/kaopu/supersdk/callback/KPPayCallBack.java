// Stand-in for the Kaopu super SDK (com.kaopu.supersdk), not the project's code: a listener KaopuSdk hands to KPSuperSDK.
package com.kaopu.supersdk.callback;

public interface KPPayCallBack {
	void onPaySuccess();

	void onPayFailed();

	void onPayCancel();
}

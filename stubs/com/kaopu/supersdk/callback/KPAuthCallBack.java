// Stand-in for the Kaopu super SDK (com.kaopu.supersdk), not the project's code: a listener KaopuSdk hands to KPSuperSDK.
package com.kaopu.supersdk.callback;

public interface KPAuthCallBack {
	void onAuthSuccess();

	void onAuthFailed();
}

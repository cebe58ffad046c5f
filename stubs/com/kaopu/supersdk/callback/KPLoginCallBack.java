// Stand-in for the Kaopu super SDK (com.kaopu.supersdk), not the project's code: a listener KaopuSdk hands to KPSuperSDK.
package com.kaopu.supersdk.callback;

import com.kaopu.supersdk.model.UserInfo;

public interface KPLoginCallBack {
	void onLoginSuccess(UserInfo userInfo);

	void onLoginFailed();

	void onLoginCanceled();
}

// Stand-in for the Baina (bn) channel SDK's listener type, not the project's code.
// Only the members the stand-in calls; the project's BnSdkListener implements them.
package com.baina.sdk;

import com.baina.sdk.entity.BNSDKOrderResult;

public interface OnBNSDKListener {
	void OnLoginCancel();

	void OnLoginFinish(int code, String action, String user);

	void OnOrderCancel(String orderId);

	void OnOrderFinish(int code, BNSDKOrderResult result);
}

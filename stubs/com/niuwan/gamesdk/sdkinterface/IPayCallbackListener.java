// Stand-in for the niuwan game SDK (com.niuwan), not the project's code: the listener of NiuSDKManager.niuPay.
package com.niuwan.gamesdk.sdkinterface;

import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;

public interface IPayCallbackListener {
	void onNiuPaySuccess(NiuOrderInfo orderInfo);

	void onNiuPayFail(int errcode);
}

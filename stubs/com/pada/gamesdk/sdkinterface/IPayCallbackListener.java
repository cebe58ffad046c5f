// Stand-in for the Pada game SDK (com.pada), not the project's code: the pay listener.
package com.pada.gamesdk.sdkinterface;

import com.pada.padasf.sdk.entry.PadaOrderInfo;

public interface IPayCallbackListener {
	void onPadaPaySuccess(PadaOrderInfo orderInfo);

	void onPadaPayFail(int errorCode);
}

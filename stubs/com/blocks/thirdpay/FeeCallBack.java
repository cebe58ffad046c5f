// Stand-in for the Uucun payment SDK's pay callback (com.blocks.thirdpay), not the project's code.
// Signature taken from the project's implementer UucunFeeLogger.
package com.blocks.thirdpay;

public interface FeeCallBack {
	void onStart();

	void onEnd();

	void onOrderSuccess();

	void onOrderError(int code, String msg);
}

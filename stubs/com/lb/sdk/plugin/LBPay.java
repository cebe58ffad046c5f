// Stand-in for the LB (diandian) channel SDK's pay plugin, not the project's code.
// Answers through the SDK listener: 1 when standin.StandInAccount.paid is set, else 0 (not paid).
package com.lb.sdk.plugin;

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.PayParams;
import com.lb.sdk.bean.Response;

import standin.StandInAccount;

public class LBPay {
	private static final LBPay INSTANCE = new LBPay();

	public static LBPay getInstance() {
		return INSTANCE;
	}

	public void pay(PayParams params) {
		final int code = StandInAccount.paid ? 1 : 0;
		LBSDK.getInstance().post(new Runnable() {
			@Override
			public void run() {
				LBSDK.getInstance().getSDKListener().onPayResult(new Response(code));
			}
		});
	}
}

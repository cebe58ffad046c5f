// Stand-in for the Uucun payment SDK (com.blocks.thirdpay), not the project's code.
// Only the members UucunChannel calls. No UI, no network: the pay steps go to the FeeCallBack the
// project hands in, posted to the main Looper; the order succeeds only when
// standin.StandInAccount.paid is set, else it fails.
package com.blocks.thirdpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class AppConnect {
	private static final AppConnect INSTANCE = new AppConnect();

	public static AppConnect getInstance(Context context) {
		return INSTANCE;
	}

	public void sendActivation(String appKey) {
	}

	public void pay(String billNo, String appKey, String appId, String payPoint, String notifyUrl, String extra,
			Integer rate, String goods, String gameName, Integer count, String type, String time, String desc,
			final FeeCallBack callBack, String payPassId, String userId) {
		final boolean paid = StandInAccount.paid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callBack.onStart();
				if (paid) {
					callBack.onOrderSuccess();
				} else {
					callBack.onOrderError(-1, "cancelled");
				}
				callBack.onEnd();
			}
		});
	}
}

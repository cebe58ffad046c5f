// Stand-in for the HPay SDK's entry (com.arcsoft.hpay100.HPaySdkAPI), not the project's code. A payment
// answers later on the main looper through the HPaySdkCallback handed to it: paid (1) when
// StandInAccount.paid, else cancelled (3).
package com.arcsoft.hpay100;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class HPaySdkAPI {
	public static void setLogDebug(boolean debug) {
	}

	public static void initHPaySdk(Context context, String merchantId, String appId, String channelId,
			String orientation, String cpName, String cpPhone) {
	}

	public static void startHPaySdk(Activity activity, int codeType, String orderId, String productName, int price,
			String description, final HPaySdkCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.payResult(StandInAccount.paid ? new HPaySdkResult(1, false, null) : new HPaySdkResult(3, false, "支付取消"));
			}
		});
	}
}

// Stand-in for the iapppay payment SDK (com.iapppay), not the project's code.
// Only the members the project calls (SamsungSdk, DiyiquSdk). No UI, no network:
// answers go to the listener the project hands in, posted to the main Looper; the
// user and the billing answer come from standin.StandInAccount.
package com.iapppay.sdk.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.iapppay.interfaces.callback.IPayLoginCallBack;
import com.iapppay.interfaces.callback.IPayResultCallback;

import java.util.UUID;

import standin.StandInAccount;

public class IAppPay {
	/** any result code but 0 means not paid to the project */
	private static final int NOT_PAID = 4;

	public static void startLogin(Activity activity, String appId, String loginData, int orientation,
			final IPayLoginCallBack callBack) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			@Override
			public void run() {
				if (userId == null) {
					callBack.onCanceled();
				} else {
					callBack.onSuccess("", userId, "" + System.currentTimeMillis() / 1000L);
				}
			}
		});
	}

	public static void startPay(Activity activity, String appId, String transData, int orientation,
			final IPayResultCallback callBack) {
		final boolean paid = StandInAccount.paid;
		final String result = "transdata=" + transData + "&sign=" + UUID.randomUUID();
		if (paid) {
			IAppPayOrderUtils.paidResults.add(result);
		}
		post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					callBack.onPayResult(0, result, "支付成功");
				} else {
					callBack.onPayResult(NOT_PAID, null, "支付取消");
				}
			}
		});
	}

	static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

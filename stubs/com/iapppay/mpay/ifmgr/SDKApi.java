// Stand-in for the older iapppay payment SDK (com.iapppay.mpay), not the project's code.
// Only the members the project calls (IapppaySdkImpl, YyhuiSdk, SplashFinishListener).
// No UI, no network: answers go to the listener the project hands in, posted to the
// main Looper; the user and the billing answer come from standin.StandInAccount.
package com.iapppay.mpay.ifmgr;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.iapppay.mpay.tools.PayRequest;

import standin.StandInAccount;

public class SDKApi {

	public static void init(Activity activity, int orientation, String appId) {
	}

	public static void loginUI(Activity activity, final IAccountExCallback callBack, boolean autoLogin) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			@Override
			public void run() {
				if (userId == null) {
					callBack.onCallBack(2, null, 0L);
				} else {
					callBack.onCallBack(0, StandInAccount.userName, Long.parseLong(userId));
				}
			}
		});
	}

	/** paid: 1001 with a result signed by the PayRequest stand-in; else 1003 (cancelled) */
	public static void startPay(Activity activity, String params, final IPayResultCallback callBack) {
		final boolean paid = StandInAccount.paid;
		String signvalue = null;
		if (paid) {
			PayRequest result = new PayRequest();
			result.addParam("order", params);
			result.addParam("result", 0);
			signvalue = result.genSignedOrdingParams("");
		}
		final String answer = signvalue;
		post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					callBack.onPayResult(1001, answer, "支付成功");
				} else {
					callBack.onPayResult(1003, null, "取消支付");
				}
			}
		});
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

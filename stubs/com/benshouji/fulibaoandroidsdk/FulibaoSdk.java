// Stand-in for the Benshouji (bsj, fulibao) channel SDK, not the project's code.
// Only the members the project calls (BsjSdkImpl, AnFengExtendDataTask). No UI, no network:
// answers go to the listener the project hands in, posted to the main Looper; the signed-in
// user and the billing answer come from standin.StandInAccount.
package com.benshouji.fulibaoandroidsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.benshouji.pay.IPayResult;

import java.util.Map;

import standin.StandInAccount;

public class FulibaoSdk {

	/** result 0 = signed in */
	public static void showLoginWindow(Activity activity, final ILoginResult listener) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			@Override
			public void run() {
				if (userId == null) {
					listener.onLoginResult(null, null, -1, null);
				} else {
					listener.onLoginResult(userId, "token-" + userId, 0, "md5");
				}
			}
		});
	}

	/** resultCode 0 = paid */
	public static void pay(Activity activity, final Map<String, String> productData, final IPayResult listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			@Override
			public void run() {
				listener.onPayResult(productData.get("orderId"), "", paid ? 0 : -1, "md5");
			}
		});
	}

	public static void logoff(Activity activity) {
	}

	static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

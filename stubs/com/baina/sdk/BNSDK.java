// Stand-in for the Baina (bn) channel SDK, not the project's code.
// Only the members the project calls (BainaChannel). No UI, no network: answers go to the
// listener the project hands in, posted to the main Looper (order finished with 100 = paid);
// the signed-in user (its numeric id) and the billing answer come from standin.StandInAccount.
package com.baina.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baina.sdk.entity.BNSDKOrderResult;

import standin.StandInAccount;

public class BNSDK {
	private static final BNSDK INSTANCE = new BNSDK();

	public static BNSDK getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
	}

	public void setOrientation(int orientation) {
	}

	public void login(Activity activity, final OnBNSDKListener listener) {
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			@Override
			public void run() {
				if (userId == null) {
					listener.OnLoginCancel();
				} else {
					listener.OnLoginFinish(Integer.parseInt(userId), "login", userName);
				}
			}
		});
	}

	/** returns the request's code, 0 = accepted */
	public int order(Activity activity, final String orderId, String desc, final int amount, String ext,
			String notifyUrl, final OnBNSDKListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.OnOrderFinish(100, new BNSDKOrderResult(orderId, amount));
				} else {
					listener.OnOrderCancel(orderId);
				}
			}
		});
		return 0;
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

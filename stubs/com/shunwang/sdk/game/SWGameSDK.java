// Stand-in for the ShunWang (顺网) game SDK (com.shunwang.sdk.game), not the project's code.
// Only the members ShunWangSdkAdapter calls. No UI, no network: login answers the OnLoginResponseListener
// with the signed-in user's guid and token (or a failure code when the player cancels), pay answers the
// OnPayResponseListener, each posted to the main Looper; the user and the billing answer come from
// standin.StandInAccount.
package com.shunwang.sdk.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.shunwang.sdk.game.listener.OnLoginResponseListener;
import com.shunwang.sdk.game.listener.OnPayResponseListener;

import standin.StandInAccount;

public class SWGameSDK {
	public static void init(Activity activity, String siteId, String gameId, String md5Key, String psa) {
	}

	public static void login(Activity activity, final OnLoginResponseListener listener) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.onLoginFailed(1);
				} else {
					listener.onLoginSucceed(userId, "token-" + userId);
				}
			}
		});
	}

	public static void pay(Activity activity, String orderId, int yuan, String productName,
			final OnPayResponseListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onPaySucceed();
				} else {
					listener.onPayFailed(1);
				}
			}
		});
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

// Stand-in for the Toutiao (jrtt) channel SDK (com.ss.android), not the project's code.
// Only the members ToutiaoChannel calls. No UI, no network: answers go to the callback the
// project hands in, posted to the main Looper; the signed-in user and the billing answer come
// from standin.StandInAccount (status 0 = paid).
package com.ss.android.game.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.login.sdk.LogoutCallback;
import com.ss.android.login.sdk.StatusCallback;
import com.ss.android.sdk.pay.PayRequestData;
import com.ss.android.sdk.pay.SSPayCallback;

import standin.StandInAccount;

public class SsGameApi {

	public static void init(Activity activity, String appId, String publicKey, String privateKey) {
	}

	public static void tryLogin(Activity activity, int type, final StatusCallback callback) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callback.onException(new Exception("login cancelled"));
				} else {
					callback.onSuccess("jrtt-token-" + userId, Long.parseLong(userId));
				}
			}
		});
	}

	public static void tryPay(Activity activity, PayRequestData data, final SSPayCallback callback) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				callback.onPayResult(paid ? 0 : -1, paid ? "paid" : "cancelled");
			}
		});
	}

	public static void tryLogout(final LogoutCallback callback, boolean showToast) {
		post(new Runnable() {
			public void run() {
				callback.onSuccess(true);
			}
		});
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

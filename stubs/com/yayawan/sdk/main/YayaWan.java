// Stand-in for the Yayawan channel SDK's account and payment entry (com.yayawan), not the project's code.
// Only the members YayawanSdkImpl and YayaWanLoginListener call. No UI, no network: answers go to
// the callback handed in, posted to the main Looper; the signed-in user and the billing answer
// come from standin.StandInAccount. The update check finds nothing to download.
package com.yayawan.sdk.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yayawan.sdk.callback.YayaWanPaymentCallback;
import com.yayawan.sdk.callback.YayaWanUpdateCallback;
import com.yayawan.sdk.callback.YayaWanUserCallback;
import com.yayawan.sdk.domain.Order;
import com.yayawan.sdk.domain.User;

import standin.StandInAccount;

public class YayaWan {

	public static void login(Activity activity, final YayaWanUserCallback callback) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callback.onCancel();
				} else {
					callback.onSuccess(new User(userId), 1);
				}
			}
		});
	}

	public static void payment(Activity activity, final Order order, final YayaWanPaymentCallback callback) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					callback.onSuccess(new User(StandInAccount.userId), order, 1);
				} else {
					callback.onCancel();
				}
			}
		});
	}

	public static void update(Activity activity, YayaWanUpdateCallback callback) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

// Stand-in for the vivo union channel SDK (com.vivo.unionsdk), not the project's code.
// Only the members VivoSdk and its helpers call. No UI, no network: login answers the account
// callback registered by the project, pay and exit the callbacks handed in, all posted to the main
// Looper; the signed-in user and the billing answer come from standin.StandInAccount (the pay
// message "0" = paid, which is what VivoSdk reads). Only an order with its vivo order number and
// signature is paid.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import standin.StandInAccount;

public class VivoUnionSDK {
	private static VivoAccountCallback accountCallback;

	public static void initSdk(Application application, String appId, boolean debug) {
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		accountCallback = callback;
	}

	public static void login(Activity activity) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					accountCallback.onVivoAccountLoginCancel();
				} else {
					accountCallback.onVivoAccountLogin(StandInAccount.userName, userId, "vivo-token-" + userId);
				}
			}
		});
	}

	public static void pay(Activity activity, VivoPayInfo info, final VivoPayCallback callback) {
		final boolean paid = StandInAccount.paid && !TextUtils.isEmpty(info.transNo) && !TextUtils.isEmpty(info.signature);
		post(new Runnable() {
			public void run() {
				callback.onVivoPayResult("vivo-trans", paid, paid ? "0" : "-1");
			}
		});
	}

	public static void exit(Activity activity, final VivoExitCallback callback) {
		post(new Runnable() {
			public void run() {
				callback.onExitConfirm();
			}
		});
	}

	public static void reportRoleInfo(VivoRoleInfo info) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

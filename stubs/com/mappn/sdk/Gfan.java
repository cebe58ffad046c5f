// Stand-in for the Gfan channel SDK (com.mappn.sdk), not the project's code.
// Only the members GfanChannelSdk calls. No UI, no network: every answer goes to the listener
// the project hands in, posted to the main Looper; the user and the billing answer come from
// standin.StandInAccount.
package com.mappn.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mappn.sdk.gfanpay.GfanPay;
import com.mappn.sdk.gfanpay.GfanPayResult;
import com.mappn.sdk.init.InitControl;
import com.mappn.sdk.uc.LoginControl;
import com.mappn.sdk.uc.LoginResult;

import standin.StandInAccount;

public class Gfan {

	public static void init(Activity activity, InitControl.Listener listener) {
	}

	/** a Common login, or LoginType.Cancel when the user closes the login view */
	public static void login(Activity activity, final LoginControl.Listener listener) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.onComplete(new LoginResult(LoginResult.LoginType.Cancel, null, null, null));
				} else {
					listener.onComplete(new LoginResult(LoginResult.LoginType.Common, userId, StandInAccount.userName, "token-" + userId));
				}
			}
		});
	}

	/** Success when paid, UserBreak when not */
	public static void pay(Activity activity, String orderId, int amount, String productName, String description,
			String payload, final GfanPay.Listener listener) {
		final GfanPayResult result = new GfanPayResult(StandInAccount.paid ? GfanPayResult.StatusCode.Success : GfanPayResult.StatusCode.UserBreak);
		post(new Runnable() {
			public void run() {
				listener.onComplete(result);
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

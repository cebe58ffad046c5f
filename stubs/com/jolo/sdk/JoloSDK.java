// Stand-in for the Jolo channel SDK (com.jolo.sdk), not the project's code.
// Only the members JoloChannel calls. No UI, no network: answers go to the account and pay
// listeners the project registers with initCallBack, posted to the main Looper, with
// Activity.RESULT_OK and the Intent extras the project reads (RESULT_CANCELED and no Intent when
// the user closes the view or does not pay); the user and the billing answer come from
// standin.StandInAccount.
package com.jolo.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.jolo.account.Jolo;
import com.jolo.jolopay.JoloPay;

import standin.StandInAccount;

public class JoloSDK {
	private static Jolo.onAccountResult accountResult;
	private static JoloPay.onPayResult payResult;

	public static void initJoloSDK(Activity activity, String gameCode) {
	}

	public static void initCallBack(Jolo.onAccountResult account, JoloPay.onPayResult pay) {
		accountResult = account;
		payResult = pay;
	}

	/** signs the current account off and shows the sign-in */
	public static void logoff(Activity activity) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					accountResult.onAccount(Activity.RESULT_CANCELED, null);
					return;
				}
				Intent intent = new Intent();
				intent.putExtra("user_name", StandInAccount.userName);
				intent.putExtra("user_id", userId);
				intent.putExtra("user_session", "session-" + userId);
				intent.putExtra("game_signature", "signature-" + userId);
				intent.putExtra("signature_string", "{\"user_id\":\"" + userId + "\"}");
				accountResult.onAccount(Activity.RESULT_OK, intent);
			}
		});
	}

	public static void startPay(Activity activity, final String order, final String sign) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (!paid) {
					payResult.onPay(Activity.RESULT_CANCELED, null);
					return;
				}
				Intent intent = new Intent();
				intent.putExtra("pay_resp_order", order);
				intent.putExtra("pay_resp_sign", sign);
				payResult.onPay(Activity.RESULT_OK, intent);
			}
		});
	}

	public static void releaseJoloSDK() {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

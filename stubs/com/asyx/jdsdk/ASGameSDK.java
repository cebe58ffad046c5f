// Stand-in for the JDKJ (asyx) channel SDK (com.asyx.jdsdk), not the project's code.
// Only the members JdkjChannelSdk calls. No UI, no network: every answer goes to the listener
// the project hands in, posted to the main Looper; the user and the billing answer come from
// standin.StandInAccount.
package com.asyx.jdsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class ASGameSDK {

	public static void loadGame(Activity activity, final LoadingListener listener) {
		post(new Runnable() {
			public void run() {
				listener.loadingFinsh();
			}
		});
	}

	/** the player id and an access token, or loginFail when the user closes the login view */
	public static void login(String cpId, String appId, String appKey, Activity activity, final LoginResultListener listener) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.loginFail();
				} else {
					listener.loginSuccess(userId, "token-" + userId);
				}
			}
		});
	}

	public static void pay(String cpId, String appId, String appKey, String playerId, String accessToken, String amount,
			String productName, String appName, String extra, String serverName, String orderInfo, Activity activity,
			final PayResultListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.paySuccess();
				} else {
					listener.payFail();
				}
			}
		});
	}

	/** the user confirms the exit */
	public static void exitGame(Activity activity, final ExitGameListener listener) {
		post(new Runnable() {
			public void run() {
				listener.exitGameSuccess();
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

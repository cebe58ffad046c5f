// Stand-in for the Downjoy (dangle) channel SDK (com.downjoy), not the project's code.
// Only the members DownjoyChannel calls. No UI, no network: answers go to the listener
// the project hands in, posted to the main Looper; the signed-in user and the billing
// answer come from standin.StandInAccount.
package com.downjoy;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class Downjoy {
	private static Downjoy instance;

	private LogoutListener logoutListener;

	public static Downjoy getInstance(Activity activity, String merchantId, String appId, String serverSeqNum,
			String appKey, final InitListener listener) {
		instance = new Downjoy();
		post(new Runnable() {
			public void run() {
				listener.onInitComplete();
			}
		});
		return instance;
	}

	public static Downjoy getInstance() {
		return instance;
	}

	public void setInitLocation(int location) {
	}

	public void showDownjoyIconAfterLogined(boolean show) {
	}

	public void setLogoutListener(LogoutListener listener) {
		logoutListener = listener;
	}

	public void openLoginDialog(Activity activity, final CallbackListener<LoginInfo> callback) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callback.callback(2002, new LoginInfo(null, null, null));
				} else {
					callback.callback(2000, new LoginInfo(userId, StandInAccount.userName, "dangle-token-" + userId));
				}
			}
		});
	}

	public void openPaymentDialog(Activity activity, int money, String productName, String body, String extInfo,
			String serverName, String roleName, final CallbackListener<String> callback) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				callback.callback(paid ? 2000 : 2002, paid ? "paid" : "cancelled");
			}
		});
	}

	public void openExitDialog(Activity activity, final CallbackListener<String> callback) {
		post(new Runnable() {
			public void run() {
				callback.callback(2000, "exit");
			}
		});
	}

	public void logout(Activity activity) {
		final LogoutListener listener = logoutListener;
		post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onLogoutSuccess();
				}
			}
		});
	}

	public void resume(Activity activity) {
	}

	public void pause() {
	}

	public void destroy() {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

// Stand-in for the Umipay (ouwan) channel SDK (net.ouwan.umipay), not the project's code.
// Only the members UmipaySdkAdapter and its helpers call. No UI, no network: answers go to the
// listeners the project hands in (login and logout to the account listener given at init),
// posted to the main Looper; the signed-in user and the billing answer come from
// standin.StandInAccount (pay code 2 = paid, exit type 4 = leave the game).
package net.ouwan.umipay.android.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class UmipaySDKManager {
	private static AccountCallbackListener accountListener;

	public static void initSDK(Activity activity, GameParamInfo info, final InitCallbackListener initListener,
			AccountCallbackListener listener) {
		accountListener = listener;
		post(new Runnable() {
			public void run() {
				initListener.onSdkInitFinished(0, "");
			}
		});
	}

	public static void showLoginView(Activity activity) {
		final String userId = StandInAccount.userId;
		final AccountCallbackListener listener = accountListener;
		post(new Runnable() {
			public void run() {
				listener.onLogin(userId == null ? -1 : 0, userId == null ? null : new GameUserInfo(userId));
			}
		});
	}

	public static void showPayView(Activity activity, UmipaymentInfo info, final PayCallbackListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				listener.onPay(paid ? 2 : 1);
			}
		});
	}

	public static void logoutAccount(Activity activity, String from) {
		final AccountCallbackListener listener = accountListener;
		post(new Runnable() {
			public void run() {
				listener.onLogout(0, null);
			}
		});
	}

	public static void exitSDK(Activity activity, final ExitDialogCallbackListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onExit(4);
			}
		});
	}

	public static void setGameRolerInfo(Activity activity, int type, GameRolerInfo info) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

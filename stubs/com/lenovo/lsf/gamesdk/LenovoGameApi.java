// Stand-in for the Lenovo game SDK (com.lenovo.lsf.gamesdk), not the project's code.
// Only the members LenovoSdk calls. No UI, no network: every answer goes to the listener the
// project hands in, posted to the main Looper; the user and the billing answer come from
// standin.StandInAccount. The session (lpsust) it hands back on login is the user id; the
// platform server stand-in resolves it to the user.
package com.lenovo.lsf.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class LenovoGameApi {

	public static void doInit(Activity activity, String appId) {
	}

	public static void doAutoLogin(Activity activity, final IAuthResult result) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				result.onFinished(userId != null, userId);
			}
		});
	}

	/** 1001 = paid, 1003 = cancelled */
	public static void doPay(Activity activity, String appKey, final GamePayRequest request, final IPayResult result) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				result.onPayResult(paid ? 1001 : 1003, "" + request.params.get("exorderno"), "");
			}
		});
	}

	/** the user confirms the exit */
	public static void doQuit(Activity activity, final IAuthResult result) {
		post(new Runnable() {
			public void run() {
				result.onFinished(true, "退出游戏");
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

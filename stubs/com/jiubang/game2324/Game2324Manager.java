// Stand-in for the 2324 game platform SDK (com.jiubang.game2324), not the project's code.
// Only the members Game2324Sdk and Game2324SubmitTask call. No UI, no network: every answer
// goes to the listener the project hands in, posted to the main Looper; the user and the
// billing answer come from standin.StandInAccount. The login token it hands back is the
// user id (the platform server resolves tokens to users).
package com.jiubang.game2324;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class Game2324Manager {
	private static final Game2324Manager INSTANCE = new Game2324Manager();

	public static Game2324Manager getInstance() {
		return INSTANCE;
	}

	/** 1 = ready, 0 = the game has no app id */
	public void Init(Activity activity, final int appId, int cpId, final InitCallBack callBack) {
		post(new Runnable() {
			public void run() {
				callBack.callback(appId == 0 ? 0 : 1);
			}
		});
	}

	/** 1 = signed in (token, user id), 0 = the user closed the login view */
	public void Login(Activity activity, final LoginCallBack callBack) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callBack.callback(0, "", "");
				} else {
					callBack.callback(1, userId, userId);
				}
			}
		});
	}

	/** the order information when paid, "" when not */
	public void Recharge(Activity activity, int amount, final RechargeCallBack callBack, final String orderId) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				callBack.callback(paid ? "paid:" + orderId : "");
			}
		});
	}

	public void ClearUserInfo() {
	}

	public void showFloatbar(LoginCallBack callBack) {
	}

	public void hideFloatbar() {
	}

	public void destroy() {
	}

	public void submitPlayerInfo(String roleId, String roleName, String roleLevel, String serverName) {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

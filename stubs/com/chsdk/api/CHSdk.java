// Stand-in for the CH channel SDK (com.chsdk.api), not the project's code.
// Only the members the project calls (ChChannel and its helpers). No UI, no
// network: answers go to the listener the project hands in, posted to the main
// Looper; the signed-in user and the billing answer come from standin.StandInAccount.
package com.chsdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class CHSdk {
	/** What a test can observe: the last level update, "roleName:level". */
	public static volatile String lastLevel;

	public static void init(Activity activity, int orientation, final SplashDismissListener splash,
			final UpdateGameCallBack update) {
		post(new Runnable() {
			public void run() {
				splash.dismiss(true);
				update.dismiss();
			}
		});
	}

	public static void login(Activity activity, final LoginCallBack callBack, boolean autoLogin) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callBack.exit();
				} else {
					callBack.success(StandInAccount.userName, userId, "ch-token-" + userId);
				}
			}
		});
	}

	public static void switchAccount(Activity activity, final SwitchAccountCallBack callBack) {
		post(new Runnable() {
			public void run() {
				callBack.finish();
			}
		});
	}

	public static void onlinePay(Activity activity, String orderId, int money, int count, String productName,
			String extra, final PayCallBack callBack) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					callBack.success("支付成功");
				} else {
					callBack.failed("支付取消");
				}
			}
		});
	}

	public static void handleBackAction(Activity activity, final ExitCallBack callBack) {
		post(new Runnable() {
			public void run() {
				callBack.exit();
			}
		});
	}

	public static void enterGame(String serverId, String serverName, String roleId, String roleName, int level,
			final EnterGameCallBack callBack) {
		post(new Runnable() {
			public void run() {
				callBack.success();
			}
		});
	}

	public static void updateLevel(String roleName, int level, final UpdateRoleCallBack callBack) {
		lastLevel = roleName + ":" + level;
		post(new Runnable() {
			public void run() {
				callBack.success();
			}
		});
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

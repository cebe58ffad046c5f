// Stand-in for the FF channel SDK (com.ff.gamesdk), not the project's code.
// Only the members FfChannel calls. No UI, no network: every answer goes to the listener the
// project hands in, posted to the main Looper; the user and the billing answer come from
// standin.StandInAccount. Login hands back the map keys userId, userName, token.
package com.ff.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ff.gamesdk.callback.FFCallback;
import com.ff.gamesdk.callback.FFInitCallback;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAccount;

public class FFSDK {
	private static FFCallback switchAccountCallback;

	/** fails when the game has no app id */
	public static void ff_registerGame(Activity activity, final String appId, String orientation, final FFInitCallback callback) {
		post(new Runnable() {
			public void run() {
				if (appId == null || appId.length() == 0 || "0".equals(appId)) {
					callback.onFailed();
				} else {
					callback.onSuccess();
				}
			}
		});
	}

	public static void ff_setSwitchAccountCallback(FFCallback callback) {
		switchAccountCallback = callback;
	}

	public static void ff_setGameArea(String area) {
	}

	/** 0 = signed in, -1 = the user closed the login view */
	public static void ff_loginView(Activity activity, final FFCallback callback) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callback.callback(-1, "取消登录", null);
					return;
				}
				Map<String, String> content = new HashMap<String, String>();
				content.put("userId", userId);
				content.put("userName", StandInAccount.userName);
				content.put("token", "token-" + userId);
				callback.callback(0, "登录成功", content);
			}
		});
	}

	/** the user confirms the exit */
	public static void ff_outView(Activity activity, final FFCallback callback) {
		post(new Runnable() {
			public void run() {
				callback.callback(0, "退出游戏", null);
			}
		});
	}

	/** 0 = paid, -1 = not paid */
	public static void ff_payView(Activity activity, String orderId, String productName, String amount,
			String extra, final FFCallback callback) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				callback.callback(paid ? 0 : -1, paid ? "支付成功" : "支付取消", null);
			}
		});
	}

	/** signs the user out and tells the switch-account callback */
	public static void ff_switchAccount(Activity activity) {
		post(new Runnable() {
			public void run() {
				if (switchAccountCallback != null) {
					switchAccountCallback.callback(0, "切换账号", null);
				}
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

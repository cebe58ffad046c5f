// Stand-in for the Snowfish (易接) online SDK helper (com.snowfish.cn.ganga.helper), not the project's code.
// Only the members the project calls (SnowfishSdkAdapter and its listeners). No UI, no network: login
// answers the SFOnlineLoginListener set by setLoginListener; pay and charge answer their
// SFOnlinePayResultListener with the order number, then paid or failed; exit says no channel exit dialog
// is provided. Each answer is posted to the main Looper; the signed-in user and the billing answer come
// from standin.StandInAccount.
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class SFOnlineHelper {
	private static SFOnlineLoginListener loginListener;
	private static int orders;

	/** What a test can observe: the role data the game set. */
	public static volatile String lastRoleData;

	public static void onCreate(Activity activity) {
	}

	public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
		loginListener = listener;
	}

	public static void login(Activity activity, Object customParams) {
		final SFOnlineLoginListener l = loginListener;
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					l.onLoginFailed("取消登录", null);
				} else {
					l.onLoginSuccess(new SFOnlineUser("{" + userId + "}", userName, "token-" + userId), null);
				}
			}
		});
	}

	public static void pay(Activity activity, int amount, String itemName, int count, String callBackInfo,
			String callBackUrl, SFOnlinePayResultListener listener) {
		answerPay(listener);
	}

	public static void charge(Activity activity, String itemName, int amount, int count, String callBackInfo,
			String callBackUrl, SFOnlinePayResultListener listener) {
		answerPay(listener);
	}

	public static void exit(Activity activity, final SFOnlineExitListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onNoExiterProvide();
			}
		});
	}

	public static void setRoleData(Activity activity, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName) {
		lastRoleData = roleId + " " + roleName + " " + roleLevel + " " + zoneId + " " + zoneName;
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	private static void answerPay(final SFOnlinePayResultListener listener) {
		final boolean paid = StandInAccount.paid;
		final String orderNo = "SF" + (++orders);
		post(new Runnable() {
			public void run() {
				listener.onOderNo(orderNo);
				if (paid) {
					listener.onSuccess(orderNo);
				} else {
					listener.onFailed("支付取消");
				}
			}
		});
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

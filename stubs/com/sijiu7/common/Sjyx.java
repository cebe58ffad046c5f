// Stand-in for the 49you (sijiu7) channel SDK (com.sijiu7.common.Sjyx), not the project's code.
// Only the members SjyxSdkImpl calls. No UI, no network: init answers the InitListener, login and pay
// answer the ApiListenerInfo the adapter hands over (a LoginMessageInfo when signed in, null when the
// player cancels or does not pay), each posted to the main Looper; the signed-in user and the billing
// answer come from standin.StandInAccount.
package com.sijiu7.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sijiu7.pay.SjyxPaymentInfo;
import com.sijiu7.user.LoginInfo;

import standin.StandInAccount;

public class Sjyx {
	/** What a test can observe: the type and role name of the last setExtData call ("createRole hero"). */
	public static volatile String lastExtData;

	public static void onCreate(Activity activity) {
	}

	public static void startWelcomanie(Activity activity) {
	}

	public static void applicationInit(Context context) {
	}

	public static void initInterface(Context context, int appId, String appKey, String agent, boolean debug,
			final InitListener listener) {
		post(new Runnable() {
			public void run() {
				listener.Success("初始化成功");
			}
		});
	}

	public static void setUserListener(UserApiListenerInfo listener) {
	}

	public static void login(Activity activity, LoginInfo info, final ApiListenerInfo listener) {
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			public void run() {
				listener.onSuccess(userId == null ? null : new LoginMessageInfo(userId, userName));
			}
		});
	}

	public static void payment(Activity activity, SjyxPaymentInfo info, final ApiListenerInfo listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				listener.onSuccess(paid ? "success" : null);
			}
		});
	}

	public static void setExtData(Context context, String agent, String type, String roleId, String roleName,
			String roleLevel, String serverId, String serverName, String money, String vipLevel, String party) {
		lastExtData = type + " " + roleName;
	}

	public static void onstop(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onRestart(Activity activity) {
	}

	public static void onNewIntent(Intent intent) {
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void exit(Activity activity) {
	}

	public static void applicationDestroy(Activity activity) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

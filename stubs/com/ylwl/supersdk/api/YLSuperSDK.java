// Stand-in for the YL (youlong) super SDK (com.ylwl.supersdk), not the project's code.
// Only the members YlSdkAdapter and its helpers call. No UI, no network: answers go to the callback
// handed in (logout to the one registered), posted to the main Looper; the signed-in user and the
// billing answer come from standin.StandInAccount (the user's name is the account).
package com.ylwl.supersdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ylwl.supersdk.callback.YLAuthCallBack;
import com.ylwl.supersdk.callback.YLExitCallBack;
import com.ylwl.supersdk.callback.YLLoginCallBack;
import com.ylwl.supersdk.callback.YLLogoutCallBack;
import com.ylwl.supersdk.callback.YLPayCallBack;
import com.ylwl.supersdk.model.params.PayParams;
import com.ylwl.supersdk.model.params.UserInfo;

import standin.StandInAccount;

public class YLSuperSDK {
	private static YLLogoutCallBack logoutCallBack;

	public static void appAttachBaseContext(Context context) {
	}

	public static void appOnCreate(Application application) {
	}

	public static void onCreate(Activity activity) {
	}

	public static void auth(Activity activity, String params, final YLAuthCallBack callBack) {
		post(new Runnable() {
			public void run() {
				callBack.onAuthSuccess();
			}
		});
	}

	public static void registerLogoutCallBack(YLLogoutCallBack callBack) {
		logoutCallBack = callBack;
	}

	public static void login(Activity activity, final YLLoginCallBack callBack) {
		final String userName = StandInAccount.userId == null ? null : StandInAccount.userName;
		post(new Runnable() {
			public void run() {
				if (userName == null) {
					callBack.onLoginCanceled();
				} else {
					callBack.onLoginSuccess(new UserInfo(userName, "yl-token-" + userName));
				}
			}
		});
	}

	public static void logoutAccount() {
		final YLLogoutCallBack callBack = logoutCallBack;
		post(new Runnable() {
			public void run() {
				callBack.onLogout();
			}
		});
	}

	public static void pay(Activity activity, PayParams params, final YLPayCallBack callBack) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					callBack.onPaySuccess();
				} else {
					callBack.onPayCancel();
				}
			}
		});
	}

	public static void exit(Activity activity, final YLExitCallBack callBack) {
		post(new Runnable() {
			public void run() {
				callBack.onExit();
			}
		});
	}

	public static void setUserGameRole(Activity activity, String userName, String serverName, String roleName,
			String roleId, int level) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onRestart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onNewIntent(Activity activity, Intent intent) {
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

// Stand-in for the Kaopu super SDK (com.kaopu.supersdk), not the project's code. Only the members KaopuSdk and its
// helpers call. No UI, no network: answers go to the listener the project hands in, posted to the main Looper.
// The user comes from standin.StandInAccount (null userId = the user cancels); pay answers cancelled unless
// StandInAccount.paid is set. logoutAccount answers onLogout to the listener of registerLogoutCallBack.
package com.kaopu.supersdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.kaopu.supersdk.callback.KPAuthCallBack;
import com.kaopu.supersdk.callback.KPExitCallBack;
import com.kaopu.supersdk.callback.KPLoginCallBack;
import com.kaopu.supersdk.callback.KPLogoutCallBack;
import com.kaopu.supersdk.callback.KPPayCallBack;
import com.kaopu.supersdk.model.UpLoadData;
import com.kaopu.supersdk.model.UserInfo;
import com.kaopu.supersdk.model.params.PayParams;

import java.util.HashMap;

import standin.StandInAccount;

public class KPSuperSDK {
	private static String gameName;
	private static boolean login;
	private static KPLogoutCallBack logoutCallBack;

	public static void onCreate(Activity activity) {
	}

	public static void auth(Activity activity, HashMap<String, String> params, final KPAuthCallBack callBack) {
		gameName = params.get("gameName");
		post(new Runnable() {
			@Override
			public void run() {
				callBack.onAuthSuccess();
			}
		});
	}

	public static void registerLogoutCallBack(KPLogoutCallBack callBack) {
		logoutCallBack = callBack;
	}

	public static void login(Activity activity, final KPLoginCallBack callBack, String extra) {
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		login = userId != null;
		post(new Runnable() {
			@Override
			public void run() {
				if (userId == null) {
					callBack.onLoginCanceled();
				} else {
					callBack.onLoginSuccess(new UserInfo(userId, userName));
				}
			}
		});
	}

	public static boolean isLogin() {
		return login;
	}

	public static String getGameName() {
		return gameName;
	}

	public static void logoutAccount() {
		login = false;
		final KPLogoutCallBack callBack = logoutCallBack;
		if (callBack != null) {
			post(new Runnable() {
				@Override
				public void run() {
					callBack.onLogout();
				}
			});
		}
	}

	public static void pay(Activity activity, PayParams params, String extra, final KPPayCallBack callBack) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					callBack.onPaySuccess();
				} else {
					callBack.onPayCancel();
				}
			}
		});
	}

	public static void exitGame(final KPExitCallBack callBack) {
		post(new Runnable() {
			@Override
			public void run() {
				callBack.noDialogExit();
			}
		});
	}

	public static void upLoadUserGameData(Activity activity, UpLoadData data, int type) {
	}

	public static void setUserGameRole(Activity activity, String roleLevel, String serverName, String roleName, int serverId) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onRestart(Activity activity) {
	}

	public static void onNewIntent(Intent intent) {
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void onProxyCreate() {
	}

	public static void onProxyAttachBaseContext(Context context) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void release() {
		login = false;
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

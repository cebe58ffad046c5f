// Stand-in for the ShouMeng SDK (com.sdklm.shoumeng.sdk.game.ShouMengSDKManager), not the project's code.
// Only the members ShouMengSdk calls. No UI, no network: init, login, pay and logout answer through the
// OnSDKListener handed to sdkInit, exit through the ExitCallback, each posted to the main Looper; the
// signed-in user and the billing answer come from standin.StandInAccount.
package com.sdklm.shoumeng.sdk.game;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdklm.entity.GameRoleInfo;
import com.sdklm.entity.SDKInitInfo;
import com.sdklm.entity.SDKLoginInfo;
import com.sdklm.entity.SDKPaymentInfo;
import com.sdklm.listener.OnSDKListener;

import standin.StandInAccount;

public class ShouMengSDKManager {
	private static final ShouMengSDKManager INSTANCE = new ShouMengSDKManager();

	/** What a test can observe: the last role info the game reported. */
	public volatile GameRoleInfo lastRoleInfo;

	private OnSDKListener listener;

	public static ShouMengSDKManager getInstance(Context context) {
		return INSTANCE;
	}

	public void sdkInit(SDKInitInfo info) {
		listener = info.sdkListener;
		final OnSDKListener l = listener;
		post(new Runnable() {
			public void run() {
				l.onInitSuccess();
			}
		});
	}

	public void Initexit(Activity activity, ExitCallback callback) {
	}

	public void sdkLogin(SDKLoginInfo info) {
		final OnSDKListener l = listener;
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					l.onLoginFailed("取消登录");
				} else {
					l.onLoginSuccess(userId, StandInAccount.userName, "sess-" + userId);
				}
			}
		});
	}

	public void sdkPay(final SDKPaymentInfo info) {
		final OnSDKListener l = listener;
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					l.onPaySuccess(info.cpOrderId);
				} else {
					l.onPayFailed("支付取消");
				}
			}
		});
	}

	public void sdkLogout() {
		final OnSDKListener l = listener;
		post(new Runnable() {
			public void run() {
				l.onLogout();
			}
		});
	}

	public void exit(Activity activity, final ExitCallback callback) {
		post(new Runnable() {
			public void run() {
				callback.onGameExit();
			}
		});
	}

	public void sdkRoleInfo(GameRoleInfo info) {
		lastRoleInfo = info;
	}

	public void sdkFloat(boolean show) {
	}

	public void onSdkResume(Activity activity) {
	}

	public void onSdkPause(Activity activity) {
	}

	public void sdkDestroy() {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

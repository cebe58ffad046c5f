// Stand-in for the Meizu game SDK (com.meizu.gamesdk), not the project's code: only the members MeizuSdk and its helpers call.
// No UI, no network: answers go to the listener the project hands in, posted to the main Looper. Login answers 0 with
// standin.StandInAccount's user, or 2 (cancelled) when its userId is null; logout answers -1 through the listener of
// the last login. payOnline answers 0 only when StandInAccount.paid is set and the order carries a sign, else 2.
package com.meizu.gamesdk.online.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.model.model.MzAccountInfo;

import standin.StandInAccount;

public class MzGameCenterPlatform {
	private static MzLoginListener loginListener;

	public static void init(Context context, String appId, String appKey) {
	}

	public static void login(Activity activity, final MzLoginListener listener) {
		loginListener = listener;
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.onLoginResult(2, null, "取消登录");
				} else {
					listener.onLoginResult(0, new MzAccountInfo(userId, userName, "mz" + userId), "");
				}
			}
		});
	}

	public static void logout(Context context) {
		final MzLoginListener listener = loginListener;
		if (listener != null) {
			post(new Runnable() {
				public void run() {
					listener.onLoginResult(-1, null, "注销");
				}
			});
		}
	}

	public static void payOnline(Activity activity, final Bundle buyInfo, final MzPayListener listener) {
		final boolean paid = StandInAccount.paid && !TextUtils.isEmpty(buyInfo.getString("sign"));
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onPayResult(0, buyInfo, "");
				} else {
					listener.onPayResult(2, buyInfo, "取消支付");
				}
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

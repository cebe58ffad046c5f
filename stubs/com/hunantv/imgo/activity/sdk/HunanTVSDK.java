// Stand-in for the Mango TV (HunanTV) game SDK (com.hunantv.imgo), not the project's code: only the members MangoSdkImpl calls.
// No UI, no network: answers go to the callback the project hands in, posted to the main Looper. The user is
// standin.StandInAccount's (null userId = the user cancels); pay is cancelled unless StandInAccount.paid is set.
// switchAccount signs in again through the callback of the last login.
package com.hunantv.imgo.activity.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.hunantv.imgo.activity.sdk.bean.OrderInfo;
import com.hunantv.imgo.activity.sdk.bean.PaymentInfo;
import com.hunantv.imgo.activity.sdk.bean.UserInfo;
import com.hunantv.imgo.activity.sdk.interfac.LoginCallBack;
import com.hunantv.imgo.activity.sdk.interfac.LogoutCallBack;
import com.hunantv.imgo.activity.sdk.interfac.PayCallBack;

import standin.StandInAccount;

public class HunanTVSDK {
	private static HunanTVSDK instance;
	private LoginCallBack loginCallBack;

	public static synchronized HunanTVSDK getInstance() {
		if (instance == null) {
			instance = new HunanTVSDK();
		}
		return instance;
	}

	public void init(Activity activity, String appId, String appKey) {
	}

	public void login(Activity activity, final LoginCallBack callBack) {
		loginCallBack = callBack;
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callBack.loginCancel();
				} else {
					callBack.loginSuccess(new UserInfo(userId, userName, "mg" + userId));
				}
			}
		});
	}

	public void switchAccount(Activity activity) {
		if (loginCallBack != null) {
			login(activity, loginCallBack);
		}
	}

	public void logout(Activity activity, final LogoutCallBack callBack) {
		post(new Runnable() {
			public void run() {
				callBack.logoutSuccess();
			}
		});
	}

	public void pay(Activity activity, PaymentInfo payInfo, final PayCallBack callBack) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					callBack.paySuccess(new OrderInfo());
				} else {
					callBack.cancel();
				}
			}
		});
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onDestory(Activity activity) {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

// Stand-in for the AnGuo SDK (com.anguotech), not the project's code. Only the members AnGuoSdk calls. No UI, no network:
// answers go to the listener the project hands in, posted to the main Looper. The user comes from
// standin.StandInAccount (null userId = the user cancels); Pay answers cancelled unless StandInAccount.paid is set;
// Logout answers onLogoutSuccess to the listener of the last Login.
package com.anguotech.sdk.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.anguotech.sdk.bean.PayInfo;
import com.anguotech.sdk.bean.UserInfoLogin;
import com.anguotech.sdk.interfaces.InitCallBack;
import com.anguotech.sdk.interfaces.LoginCallBack;
import com.anguotech.sdk.interfaces.PayCallBack;

import standin.StandInAccount;

public class AnGuoManager {
	private static final AnGuoManager INSTANCE = new AnGuoManager();
	private LoginCallBack loginCallBack;

	public static AnGuoManager Instance() {
		return INSTANCE;
	}

	public void Init(Activity activity, String appKey, final InitCallBack callBack) {
		post(new Runnable() {
			@Override
			public void run() {
				callBack.onSuccess("");
			}
		});
	}

	public void Login(final LoginCallBack callBack) {
		loginCallBack = callBack;
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			@Override
			public void run() {
				if (userId == null) {
					callBack.onLoginCancel();
				} else {
					callBack.onLoginSuccess(new UserInfoLogin(userId, userName, "ag" + userId));
				}
			}
		});
	}

	public void Logout() {
		final LoginCallBack callBack = loginCallBack;
		if (callBack != null) {
			post(new Runnable() {
				@Override
				public void run() {
					callBack.onLogoutSuccess("");
				}
			});
		}
	}

	public void Pay(PayInfo payInfo, final PayCallBack callBack) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					callBack.onSuccess("");
				} else {
					callBack.onCancel();
				}
			}
		});
	}

	public void isShowBobble(Activity activity, boolean show) {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

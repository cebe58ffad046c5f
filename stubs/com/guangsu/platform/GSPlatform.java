// Stand-in for the GuangSu channel SDK (com.guangsu.platform), not the project's code.
// Only the members GuangSuChannel calls. No UI, no network: every answer goes to the listener
// the project hands in, posted to the main Looper; the user and the billing answer come from
// standin.StandInAccount. Codes: 1 = done, 0 = failed, 2 = the user closed the login view.
package com.guangsu.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.guangsu.platform.listener.OnLoginListener;
import com.guangsu.platform.listener.OnLogoutListener;
import com.guangsu.platform.listener.OnOrderListener;
import com.guangsu.platform.model.GSAppInfo;
import com.guangsu.platform.model.GSOrderInfo;
import com.guangsu.platform.model.GSUserInfo;

import standin.StandInAccount;

public class GSPlatform {
	private static final GSPlatform INSTANCE = new GSPlatform();

	public static void init(Activity activity, GSAppInfo appInfo) {
	}

	public static GSPlatform getInstance() {
		return INSTANCE;
	}

	public void login(Activity activity, final OnLoginListener listener) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.loginCallback(2, null);
				} else {
					listener.loginCallback(1, new GSUserInfo(userId, StandInAccount.userName));
				}
			}
		});
	}

	public void logout(Activity activity, final OnLogoutListener listener) {
		post(new Runnable() {
			public void run() {
				listener.logoutCallback(1);
			}
		});
	}

	public void placeOrder(Activity activity, final GSOrderInfo orderInfo, final OnOrderListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				listener.orderCallback(paid ? 1 : 0, orderInfo);
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

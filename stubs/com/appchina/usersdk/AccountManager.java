// Stand-in for the AppChina account SDK (com.appchina), not the project's code.
// Only the members YyhuiSdk calls. No UI, no network: answers go to the listener
// the project hands in, posted to the main Looper; the user comes from
// standin.StandInAccount (a null user id closes the login screen unsigned).
package com.appchina.usersdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appchina.model.LoginErrorMsg;

import standin.StandInAccount;

public class AccountManager {
	private static boolean loggedIn;

	public static void initSetting(Activity activity) {
	}

	/** the splash is not shown: it is over at once */
	public static void openYYHSplash(Activity activity, int orientation, int millis, final SplashListener listener) {
		post(new Runnable() {
			@Override
			public void run() {
				listener.onAnimOver();
			}
		});
	}

	/** the login screen: the listener gets it (the project finishes it) with the account */
	public static void openYYHLoginActivity(Activity activity, int orientation, final CallBackListener listener,
			boolean autoLogin) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			@Override
			public void run() {
				Activity loginScreen = new Activity();
				loggedIn = userId != null;
				if (userId == null) {
					listener.onLoginError(loginScreen, new LoginErrorMsg(100));
				} else {
					listener.onLoginSuccess(loginScreen, new Account(Integer.parseInt(userId), StandInAccount.userName));
				}
			}
		});
	}

	public static boolean isLogin(Context context) {
		return loggedIn;
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

// Stand-in for the Jodo pay SDK (com.jodo.paysdk), not the project's code.
// Only the members JodoSdkAdapter and JodoRoleUploadTask call. No UI, no network: every answer
// goes to the listener the project hands in, posted to the main Looper; the user and the billing
// answer come from standin.StandInAccount. Login hands back the user id and a session token.
package com.jodo.paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.jodo.paysdk.interfaces.InitCallbackListener;
import com.jodo.paysdk.interfaces.LoginCallbackListener;
import com.jodo.paysdk.interfaces.OrderCallbackListener;
import com.jodo.paysdk.interfaces.RoleLoadedCallbackListener;
import com.jodo.paysdk.model.JodoPayInfo;

import standin.StandInAccount;

public class JodoPlaySDKManager {
	private static volatile boolean loggedIn;

	/** a fresh start: nobody is signed in */
	public static void initSDK(Activity activity, final InitCallbackListener listener) {
		loggedIn = false;
		post(new Runnable() {
			public void run() {
				listener.onSdkInitFinished(0, "初始化成功");
			}
		});
	}

	public static boolean isLogin(Activity activity) {
		return loggedIn;
	}

	public static void showLoginView(Activity activity, LoginCallbackListener listener) {
		login(listener);
	}

	public static void showChangeAccountView(Activity activity, LoginCallbackListener listener) {
		login(listener);
	}

	/** result 0 = signed in, -1 = the user closed the login view */
	private static void login(final LoginCallbackListener listener) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.onLoginFinished(-1, null, null);
				} else {
					loggedIn = true;
					listener.onLoginFinished(0, userId, "token-" + userId);
				}
			}
		});
	}

	/** state 3 = bought, 4 = pay cancelled */
	public static void showPayView(Activity activity, final JodoPayInfo payInfo, final OrderCallbackListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				listener.onOrderCallback(payInfo.getCporderid(), paid ? 3 : 4, paid ? "购买成功" : "取消支付");
			}
		});
	}

	public static void onRoleLoaded(Activity activity, String serverId, String serverName, String roleName, int roleLevel,
			final RoleLoadedCallbackListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onRoleLoadedFinished(0, "");
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

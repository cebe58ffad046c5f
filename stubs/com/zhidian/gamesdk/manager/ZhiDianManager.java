// Stand-in for the ZhiDian game SDK (com.zhidian.gamesdk), not the project's code.
// Only the members ZhiDianSdkAdapter and its helpers call. No UI, no network: answers go to the listener
// the project hands in, posted to the main Looper; the signed-in user comes from standin.StandInAccount.
// customPay gets no listener: its result reaches the game through the platform server's notify only.
package com.zhidian.gamesdk.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zhidian.gamesdk.listener.ILogOutListener;
import com.zhidian.gamesdk.listener.ILoginListener;
import com.zhidian.gamesdk.listener.InitListener;

import standin.StandInAccount;

public class ZhiDianManager {
	public static void init(Activity activity, int orientation, final InitListener initListener,
			ILoginListener loginListener) {
		post(new Runnable() {
			public void run() {
				initListener.initSuccess();
			}
		});
	}

	public static void showLogin(Activity activity, final ILoginListener listener) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.loginFail();
				} else {
					listener.loginSuccess("zd-session-" + userId, userId);
				}
			}
		});
	}

	public static void logout(Activity activity, final ILogOutListener listener) {
		post(new Runnable() {
			public void run() {
				listener.logoutSuccess();
			}
		});
	}

	public static void exit(Activity activity, final ILogOutListener listener) {
		post(new Runnable() {
			public void run() {
				listener.logoutSuccess();
			}
		});
	}

	public static void customPay(Activity activity, int amount, String orderId) {
	}

	public static void setCpArea(String serverId) {
	}

	public static void showFloadButton(Activity activity, Menu[] menus) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

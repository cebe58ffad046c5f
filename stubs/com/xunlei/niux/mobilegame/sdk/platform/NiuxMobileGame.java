// Stand-in for the Xunlei (niux) channel SDK (com.xunlei.niux), not the project's code.
// Only the members XunleiSdk calls. No UI, no network: init, login and charge answer the
// NiuxMobileGameListener the project hands to initMobileGame, posted to the main Looper
// (0 = done); the signed-in user and the billing answer come from standin.StandInAccount.
package com.xunlei.niux.mobilegame.sdk.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class NiuxMobileGame {
	private static final NiuxMobileGame INSTANCE = new NiuxMobileGame();
	private NiuxMobileGameListener listener;

	public static NiuxMobileGame getInstance() {
		return INSTANCE;
	}

	public void initMobileGame(String appId, String gameName, int rate, String productName, String channel,
			String appKey, final NiuxMobileGameListener listener, Activity activity) {
		this.listener = listener;
		post(new Runnable() {
			public void run() {
				listener.onInitFinish(0, "");
			}
		});
	}

	public void login(Activity activity) {
		final String userId = StandInAccount.userId;
		final NiuxMobileGameListener target = listener;
		post(new Runnable() {
			public void run() {
				target.onLoginFinish(userId == null ? -1 : 0, userId, userId == null ? null : "niux-session-" + userId);
			}
		});
	}

	public void chargeCenter(Activity activity, String roleId, String serverId, int yuan, String callbackInfo) {
		final boolean paid = StandInAccount.paid;
		final NiuxMobileGameListener target = listener;
		post(new Runnable() {
			public void run() {
				target.onPayFinish(paid ? 0 : -1);
			}
		});
	}

	public void logout(Activity activity) {
	}

	public void createFloatView(Activity activity) {
	}

	public void destoryFloatView(Activity activity) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

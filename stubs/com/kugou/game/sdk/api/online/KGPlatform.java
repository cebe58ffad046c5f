// Stand-in for the KuGou game SDK (com.kugou.game), not the project's code. Only the members the project calls
// (KuGouSdk and the KuGou listeners copied into other helpers). No UI, no network: events go to the listener
// handed to init, posted to the main Looper: 1 signed in (extra "extra_user"), 2 error ("extra_error_message"),
// 6 the recharge centre closed. The user comes from standin.StandInAccount; the recharge centre reports no pay
// result, so it ends with event 6 whether or not StandInAccount.paid is set.
package com.kugou.game.sdk.api.online;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.kugou.game.sdk.api.common.KGPayInfo;
import com.kugou.game.sdk.api.common.OnExitListener;
import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;

import standin.StandInAccount;

public class KGPlatform {
	private static OnPlatformEventListener listener;
	private static User currentUser;

	public static void init(Context context, OnlineConfig config, OnPlatformEventListener eventListener) {
		listener = eventListener;
	}

	public static void setDebugMode(boolean debug) {
	}

	public static void enterGame(Activity activity) {
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		final Bundle extra = new Bundle();
		if (userId == null) {
			currentUser = null;
			extra.putString("extra_error_message", "取消登录");
			event(2, extra);
			return;
		}
		long time = System.currentTimeMillis() / 1000;
		currentUser = new User(userId, userName, time, "kg" + userId + time);
		extra.putSerializable("extra_user", currentUser);
		event(1, extra);
	}

	public static User getCurrentUser() {
		return currentUser;
	}

	public static void enterRechargeCenter(Activity activity, KGPayInfo payInfo, int yuan) {
		event(6, new Bundle());
	}

	public static void enterRechargeCenter(Activity activity, KGPayInfo payInfo) {
		event(6, new Bundle());
	}

	public static void showWelcomeDialog(Activity activity) {
	}

	public static void showToolBar(Activity activity) {
	}

	public static void recycleToolBar(Activity activity) {
	}

	public static void sendEnterGameStatics(String nickName, int a, int b) {
	}

	public static void notifyGameInfoChanged(String nickName, int type) {
	}

	public static void exitGame(Activity activity, String info, int type, final OnExitListener exitListener) {
		post(new Runnable() {
			@Override
			public void run() {
				exitListener.exitGame(0);
			}
		});
	}

	public static void release(boolean exit) {
		currentUser = null;
	}

	private static void event(final int code, final Bundle extra) {
		final OnPlatformEventListener target = listener;
		post(new Runnable() {
			@Override
			public void run() {
				target.onEventOccur(code, extra);
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

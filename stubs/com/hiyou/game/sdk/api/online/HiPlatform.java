// Stand-in for the HiYou game SDK (com.hiyou.game.sdk), not the project's code.
// Only the members the project calls (HiPlatformAdapter, HiEnterGameTask, QbaoSdkAdapter with
// the event listener of QbaoExitListener, and the
// unused event handlers of SamsungSdkAdapter, SamsungSdk, SamsungAdapterLoginHandler). No UI, no
// network: every answer is an event to the listener handed to init, posted to the
// main Looper; the user and the billing answer come from standin.StandInAccount.
package com.hiyou.game.sdk.api.online;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.hiyou.game.sdk.api.common.DynamicParamsProvider;
import com.hiyou.game.sdk.api.common.OnPlatformEventListener;
import com.hiyou.game.sdk.api.common.User;

import standin.StandInAccount;

public class HiPlatform {
	private static OnPlatformEventListener listener;

	public static void init(Activity activity, OnlineConfig config, OnPlatformEventListener eventListener,
			DynamicParamsProvider paramsProvider) {
		listener = eventListener;
	}

	/** sign-in: event 1 with the user, or 2 when nobody signs in */
	public static void enterGame(Activity activity) {
		String userId = StandInAccount.userId;
		if (userId == null) {
			event(2, new Bundle());
			return;
		}
		Bundle extra = new Bundle();
		extra.putSerializable("extra_user", new User(userId, StandInAccount.userName, System.currentTimeMillis() / 1000L));
		event(1, extra);
	}

	public static void showWelcomeDialog(Context context) {
	}

	/** the recharge center: event 5 once paid; closed unpaid it sends nothing */
	public static void enterRechargeCenter(Activity activity, int amount) {
		if (StandInAccount.paid) {
			event(5, new Bundle());
		}
	}

	/** switch account: event 3, the game goes back to its login */
	public static void changeAccount(Activity activity) {
		event(3, new Bundle());
	}

	public static void sendEnterGameStatics() {
	}

	private static void event(final int code, final Bundle extra) {
		final OnPlatformEventListener target = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				target.onEventOccur(code, extra);
			}
		});
	}
}

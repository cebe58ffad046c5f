// Stand-in for the Weibo (Sina) game SDK (com.weibo.game.sdk), not the project's code.
// Only the members SinaCommonSdk calls. No UI, no network: each answer goes to the SinaGameCallBack the
// adapter hands over, posted to the main Looper, with the status codes the adapter's callbacks read
// (login 1 = signed in with a SinaUser, 3 = cancelled; pay 1 = paid, 2 = cancelled; exit 1 = leave the
// game). The signed-in user and the billing answer come from standin.StandInAccount.
package com.weibo.game.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.weibo.game.sdk.callback.SinaGameCallBack;
import com.weibo.game.sdk.callback.SinaUser;

import standin.StandInAccount;

public class WeiboGameSDKAPI {
	public static void init(Activity activity) {
	}

	public static void login(Activity activity, SinaGameCallBack callBack) {
		final String userId = StandInAccount.userId;
		answer(callBack, userId == null ? 3 : 1,
				userId == null ? null : new SinaUser(userId, StandInAccount.userName, "token-" + userId));
	}

	public static void logout(Activity activity) {
	}

	public static void pay(Activity activity, int amount, String subject, String desc, String extInfo,
			SinaGameCallBack callBack) {
		answer(callBack, StandInAccount.paid ? 1 : 2, null);
	}

	public static void exit(Activity activity, SinaGameCallBack callBack) {
		answer(callBack, 1, null);
	}

	private static void answer(final SinaGameCallBack callBack, final int status, final Object obj) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callBack.onResult(status, obj);
			}
		});
	}
}

// Stand-in for the Youku game SDK (com.youku.gamesdk), not the project's code.
// Only the members YoukuSdkImpl and its helpers call. No UI, no network: answers go to the listener the
// project hands in, posted to the main Looper; the signed-in user and the billing answer come from
// standin.StandInAccount.
package com.youku.gamesdk.act;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.youku.gamesdk.data.Bean;
import com.youku.gamesdk.data.YKGameUser;
import com.youku.gamesdk.data.YKPayBean;

import standin.StandInAccount;

public class YKPlatform {
	public static void autoLogin(final YKCallBack callBack, Activity activity) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callBack.onFailed("取消登录");
				} else {
					callBack.onSuccess(new YKGameUser("yk-session-" + userId, StandInAccount.userName));
				}
			}
		});
	}

	public static void doPay(Activity activity, YKPayBean payBean, final YKCallBack callBack) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					callBack.onSuccess(new Bean());
				} else {
					callBack.onFailed("取消支付");
				}
			}
		});
	}

	public static void quit(Activity activity, final YKCallBack callBack) {
		post(new Runnable() {
			public void run() {
				callBack.onSuccess(new Bean());
			}
		});
	}

	public static void logout(Context context) {
	}

	public static void startYKFloat(Activity activity, YKCallBackWithContext switchCallBack) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

// Stand-in for the Ledi channel SDK (com.ledi.util, com.ledi.floatwindow), not the project's code.
// Only the members LediCommonSdk and its listeners call. No UI, no network: answers go to the
// listeners the project hands in, posted to the main Looper; the user and the billing answer
// come from standin.StandInAccount. Signing in sets Conet.sid.
package com.ledi.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ledi.floatwindow.util.FloatView;

import standin.StandInAccount;

public class Operate {
	private static CallbackListener callbackListener;

	/** init(false) when the game has no id */
	public static void init(Activity activity, final String gameId, String packageName, String mainActivity,
			final CallbackListener listener, LoadPayCallBackLinstener loadPayListener) {
		callbackListener = listener;
		post(new Runnable() {
			public void run() {
				listener.init(gameId != null && gameId.length() > 0 && !"0".equals(gameId));
			}
		});
	}

	/** the start page: signs the user in, or the user leaves it with the back key */
	public static void startMain(Activity activity) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callbackListener.loginBackKey(false);
					return;
				}
				Conet.sid = "sid-" + userId;
				callbackListener.loginReback(Conet.sid, userId);
			}
		});
	}

	public static void payMoney(Activity activity, String sid, final int money, final String info, final PayCallBack callBack) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					callBack.paySuccess(info, money);
				} else {
					callBack.payFail("充值失败");
				}
			}
		});
	}

	public static void showFloatView(Activity activity, int x, int y, boolean show) {
	}

	public static void showFloatView(Activity activity, int x, int y, boolean show, FloatView.KeyBackListener listener) {
	}

	public static void destoryFloatView(Activity activity) {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

// Stand-in for the XDwan (youle) channel SDK (com.xdwan.gamesdk), not the project's code.
// Only the members XDwanSdkAdapter and its helpers call. No UI, no network: answers go to the
// listener the project hands in, posted to the main Looper, with the codes the project's callbacks
// read (init 1 = done; login 1 = done with a "...//username=<id>&..." message, 2 = cancelled;
// pay 12 = check the order, then check 13 = paid, or pay 14 = not paid). The signed-in user and the
// billing answer come from standin.StandInAccount.
package com.xdwan.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xdwan.gamesdk.bean.OrderInfo;
import com.xdwan.gamesdk.bean.PaymentInfo;
import com.xdwan.gamesdk.bean.SerInfo;
import com.xdwan.gamesdk.init.CheckPayCallBackListener;
import com.xdwan.gamesdk.init.ChooseSerCallBackListener;
import com.xdwan.gamesdk.init.InitCallBackListener;
import com.xdwan.gamesdk.init.LoginCallBackListener;
import com.xdwan.gamesdk.init.PayCallBackListener;

import standin.StandInAccount;

public class XDwanGameSdk {
	private static final XDwanGameSdk INSTANCE = new XDwanGameSdk();
	private int orders;

	public static XDwanGameSdk getInstance(Context context) {
		return INSTANCE;
	}

	public void initSdk(Activity activity, int orientation, final InitCallBackListener listener) {
		post(new Runnable() {
			public void run() {
				listener.callback(1, "init success");
			}
		});
	}

	public void showLogin(Activity activity, final LoginCallBackListener listener) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.callback(2, "login cancelled");
				} else {
					listener.callback(1, "xdwan://login//username=" + userId + "&class=1&from=xdwan");
				}
			}
		});
	}

	public void showPay(Activity activity, PaymentInfo info, final PayCallBackListener listener) {
		final boolean paid = StandInAccount.paid;
		final OrderInfo order = new OrderInfo("xdwan" + (++orders));
		post(new Runnable() {
			public void run() {
				listener.callback(paid ? 12 : 14, order);
			}
		});
	}

	public void checkPaySuccess(Activity activity, String orderId, final CheckPayCallBackListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				listener.callback(paid ? 13 : 15);
			}
		});
	}

	public void passSerInfo(SerInfo info, final ChooseSerCallBackListener listener) {
		post(new Runnable() {
			public void run() {
				listener.callback(1);
			}
		});
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

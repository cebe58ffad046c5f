// Stand-in for the game.sdk channel SDK used by DdlgSdk and YuewanSdkAdapter (com.game.sdk), not the project's code.
// Only the members DdlgSdk calls. No UI, no network: answers go to the listener the
// project hands in, posted to the main Looper; the signed-in account (its user name)
// and the billing answer come from standin.StandInAccount.
package com.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.draritro.commonsdk.util.SignUtil;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;
import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

import standin.StandInAccount;

public class TTWSDKManager {
	private static final TTWSDKManager INSTANCE = new TTWSDKManager();

	public static TTWSDKManager getInstance(Context context) {
		return INSTANCE;
	}

	public void showLogin(Activity activity, boolean autoLogin, final OnLoginListener listener) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.loginError(new LoginErrorMsg());
					return;
				}
				LogincallBack data = new LogincallBack();
				data.username = StandInAccount.userName;
				data.logintime = System.currentTimeMillis() / 1000;
				data.sign = SignUtil.sign(data.username + data.logintime);
				listener.loginSuccess(data);
			}
		});
	}

	public void showPay(Activity activity, String roleId, String money, String serverId, String productName,
			String desc, String extra, final OnPaymentListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.paymentSuccess(new PaymentCallbackInfo());
				} else {
					listener.paymentError(new PaymentErrorMsg());
				}
			}
		});
	}

	public void showFloatView() {
	}

	public void removeFloatView() {
	}

	public void recycle() {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

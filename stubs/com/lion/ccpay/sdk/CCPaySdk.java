// Stand-in for the CCPay (lion) channel SDK, not the project's code.
// Only the members the project calls (CcPayChannel, CcPayPwdChangeListener). No UI, no network:
// answers go to the listener the project hands in, posted to the main Looper (pay 200 = paid,
// 201 = not paid); the signed-in user and the billing answer come from standin.StandInAccount.
package com.lion.ccpay.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class CCPaySdk {
	private static final CCPaySdk INSTANCE = new CCPaySdk();

	public static CCPaySdk getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity) {
	}

	/** the listeners for a sign-out or a password change in the SDK's own pages; none is started here */
	public void setOnLoginOutAction(OnLoginOutAction action) {
	}

	public void setOnAccountPwdChangeListener(OnAccountPwdChangeListener listener) {
	}

	public void login(OnLoginCallBack callBack) {
		login(true, callBack);
	}

	public void login(boolean auto, final OnLoginCallBack callBack) {
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			@Override
			public void run() {
				if (userId == null) {
					callBack.onLoginCancel();
				} else {
					callBack.onLoginSuccess(userId, userName, "token-" + userId);
				}
			}
		});
	}

	public void pay(String productId, final String orderId, final OnPayListener listener) {
		final int code = StandInAccount.paid ? 200 : 201;
		post(new Runnable() {
			@Override
			public void run() {
				listener.onPayResult(code, orderId, "");
			}
		});
	}

	public void onOffline() {
	}

	public void onLogOutApp() {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

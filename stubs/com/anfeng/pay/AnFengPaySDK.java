// Stand-in for the AnFeng (anfan) channel SDK, not the project's code.
// Only the members the project calls (AnFengSdkAdapter, AnFengLoginCallback, AnFengExtendDataTask).
// No UI, no network: answers go to the listener the project hands in, posted to the main Looper;
// the signed-in user and the billing answer come from standin.StandInAccount.
package com.anfeng.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.anfeng.pay.entity.CPInfo;
import com.anfeng.pay.entity.OrderInfo;
import com.anfeng.pay.inter.LoginCallback;
import com.anfeng.pay.inter.LogoutCallback;
import com.anfeng.pay.inter.PayCallback;

import standin.StandInAccount;

public class AnFengPaySDK {
	private static final AnFengPaySDK INSTANCE = new AnFengPaySDK();

	public static AnFengPaySDK getInstance() {
		return INSTANCE;
	}

	public void checkGameUpdate(Activity activity) {
	}

	public void init(Activity activity, CPInfo cpInfo) {
	}

	public void anfanLogin(Activity activity, final LoginCallback callback) {
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			@Override
			public void run() {
				if (userId == null) {
					callback.onLoginCancel();
				} else {
					callback.onLoginSuccess(userId, "token-" + userId, userName);
				}
			}
		});
	}

	/** the player signs out and leaves */
	public void anfanLogout(Activity activity, final LogoutCallback callback) {
		post(new Runnable() {
			@Override
			public void run() {
				callback.onLogout();
			}
		});
	}

	public void anFanPay(Activity activity, final OrderInfo orderInfo, String notifyUrl, final PayCallback callback) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					callback.onPaySuccess(orderInfo.orderId);
				} else {
					callback.onPayCancel();
				}
			}
		});
	}

	public void addFloatBall(Activity activity) {
	}

	public void setRoleData(Activity activity, String roleId, String roleName, String roleLevel, String serverId,
			String serverName) {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

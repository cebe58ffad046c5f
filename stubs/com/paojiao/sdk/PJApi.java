// Stand-in for the Paojiao game SDK (com.paojiao.sdk), not the project's code: only the members PaojiaoSdk and its helpers call.
// No UI, no network: answers go to the listener the project hands in, posted to the main Looper. The login dialog
// answers onLoginSuccess with standin.StandInAccount's user, or onLoginError when its userId is null (the player
// closes it); the pay page answers onPaymentSuccess only when StandInAccount.paid is set, else onPaymentCancel.
package com.paojiao.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.paojiao.sdk.bean.RoleInfo;
import com.paojiao.sdk.utils.HttpPost;

import standin.StandInAccount;

public class PJApi {
	public static PJApi newInstance(Context context, int appId, String appKey, boolean debug) {
		return new PJApi();
	}

	public static void showFloat(Context context) {
	}

	public static void showSimpleDialog(Context context) {
	}

	public void openLoginDialog(final CallbackListener listener) {
		final String userId = StandInAccount.userId;
		final Bundle data = new Bundle();
		if (userId != null) {
			data.putString("com.paojiao.sdk.TOKEN", "pj" + userId);
			data.putString("com.paojiao.sdk.UID", userId);
			data.putString("com.paojiao.sdk.userName", StandInAccount.userName);
			data.putString("com.paojiao.sdk.niceName", StandInAccount.userName);
		}
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.onLoginError(new PJError(-1, "取消登录"));
				} else {
					listener.onLoginSuccess(data);
				}
			}
		});
	}

	public void openPayActivity(String productName, float price, String cpExt, String cpOrderSerial,
			final CallbackListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onPaymentSuccess("支付成功");
				} else {
					listener.onPaymentCancel(new Bundle());
				}
			}
		});
	}

	public void uploadPlayerInfo(RoleInfo roleInfo, final HttpPost.HttpPostResponse response) {
		post(new Runnable() {
			public void run() {
				response.response("{\"code\":0}");
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

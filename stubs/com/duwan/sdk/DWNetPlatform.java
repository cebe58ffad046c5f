// Stand-in for the Duwan (dw) channel SDK (com.duwan.sdk), not the project's code.
// Only the members DwSdk calls. No UI, no network: answers go to the callback the
// project hands in, posted to the main Looper; the signed-in user and the billing
// answer come from standin.StandInAccount.
package com.duwan.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.duwan.sdk.callback.DWCallback;

import org.json.JSONObject;

import standin.StandInAccount;

public class DWNetPlatform {
	private static final DWNetPlatform INSTANCE = new DWNetPlatform();

	public static DWNetPlatform getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, DWCallback callback) {
		answer(callback, 1, "init success");
	}

	public void setDebug(boolean debug) {
	}

	public void login(Activity activity, DWCallback callback) {
		String userId = StandInAccount.userId;
		if (userId == null) {
			answer(callback, 6, "login cancelled");
			return;
		}
		try {
			answer(callback, 5, new JSONObject().put("account_id", userId).put("token", "dw-token-" + userId).toString());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void pay(Activity activity, Order order, DWCallback callback) {
		boolean paid = StandInAccount.paid;
		answer(callback, paid ? 7 : 8, paid ? "pay success" : "pay cancelled");
	}

	public void logout() {
	}

	private static void answer(final DWCallback callback, final int code, final String message) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onResult(code, message);
			}
		});
	}
}

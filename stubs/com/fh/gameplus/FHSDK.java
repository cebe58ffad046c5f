// Stand-in for the Doudou channel SDK (com.fh.gameplus), not the project's code.
// Only the members DoudouSdk calls. No UI, no network: every answer goes to the
// Callback the project hands in, posted to the main Looper, with the result codes
// the project's callbacks read (0 = done, -100 = login cancelled, -1 = not paid);
// the signed-in user and the billing answer come from standin.StandInAccount.
package com.fh.gameplus;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAccount;

public class FHSDK {
	private static final FHSDK INSTANCE = new FHSDK();

	/** Signature taken from the project's implementers (DoudouInitCallback and four others). */
	public interface Callback {
		void callback(int resultCode, String resultMsg, Map<String, String> temp);
	}

	public static FHSDK getInstance() {
		return INSTANCE;
	}

	public void initialize(Activity activity, String appId, Callback callback) {
		answer(callback, 0, "init success", null);
	}

	public void login(Activity activity, boolean portrait, Callback callback) {
		String userId = StandInAccount.userId;
		if (userId == null) {
			answer(callback, -100, "login cancelled", null);
			return;
		}
		Map<String, String> user = new HashMap<String, String>();
		user.put("userid", userId);
		user.put("ticket", "doudou-ticket-" + userId);
		answer(callback, 0, "login success", user);
	}

	public void pay(Activity activity, String orderId, String serverId, String productId, String appId,
			Callback callback) {
		boolean paid = StandInAccount.paid;
		answer(callback, paid ? 0 : -1, paid ? "pay success" : "pay cancelled", null);
	}

	public void logout(Activity activity, Callback callback) {
		answer(callback, 0, "logout success", null);
	}

	public void destroy(Activity activity) {
	}

	private static void answer(final Callback callback, final int code, final String msg,
			final Map<String, String> temp) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.callback(code, msg, temp == null ? new HashMap<String, String>() : temp);
			}
		});
	}
}

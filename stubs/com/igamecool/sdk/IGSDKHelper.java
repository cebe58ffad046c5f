// Stand-in for the iGameCool (zlzs) channel SDK (com.igamecool.sdk), not the project's code.
// Only the members ZlzsSdkAdapter calls. No UI, no network: answers go to the callback the project hands
// in, posted to the main Looper; the signed-in user and the billing answer come from standin.StandInAccount.
// Login answers {"result":0, "userName", "userToken", "userId" (Base64)}, else {"result":1}; logout
// {"result":0}; pay 0 = paid, else not.
package com.igamecool.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.igamecool.sdk.callback.IGSDKLoginCallback;
import com.igamecool.sdk.callback.IGSDKPayCallback;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandInAccount;

public class IGSDKHelper {
	public static void init(Context context, boolean debug) {
	}

	public static void login(Activity activity, Intent intent, final IGSDKLoginCallback callback) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				try {
					JSONObject result = new JSONObject().put("result", userId == null ? 1 : 0);
					if (userId != null) {
						result.put("userName", StandInAccount.userName).put("userToken", "ig-token-" + userId)
								.put("userId", Base64.encodeToString(userId.getBytes(), Base64.NO_WRAP));
					}
					callback.onLoginInFinish(result.toString());
				} catch (JSONException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	public static void switchUser(Activity activity, Intent intent, String token, IGSDKLoginCallback callback) {
		login(activity, intent, callback);
	}

	public static void logout(Activity activity, String token, final IGSDKLoginCallback callback) {
		post(new Runnable() {
			public void run() {
				callback.onLoginOutFinish("{\"result\":0}");
			}
		});
	}

	public static void pay(Activity activity, Intent intent, String token, final IGSDKPayCallback callback) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				callback.onPayFinish(paid ? 0 : -1, paid ? "支付成功" : "取消支付");
			}
		});
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

// Stand-in for the 360 game center SDK (com.qihoo.gamecenter.sdk), not the project's code.
// Only the members Qihoo360Sdk calls. No UI, no network: each page the project opens (by the intent's
// "function_code") answers at once through the callback it handed in, posted to the main Looper.
// The signed-in user and the billing answer come from standin.StandInAccount.
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import java.util.HashMap;

import standin.StandInAccount;

public class Matrix {
	/** the last role event the project reported (statEventInfo) */
	public static HashMap<String, Object> lastStatEvent;

	public static void init(Activity activity, IDispatcherCallback callback) {
		answer(callback, "{\"error_code\":0}");
	}

	/** login (257) and the anti-addiction query (2052) */
	public static void execute(Activity activity, Intent intent, IDispatcherCallback callback) {
		invokeActivity(activity, intent, callback);
	}

	/** switch account (258), pay (1025), exit (2050), and what execute opens */
	public static void invokeActivity(Activity activity, Intent intent, IDispatcherCallback callback) {
		switch (intent.getIntExtra("function_code", 0)) {
		case 257:
		case 258:
			// signed in: the token of the user; nobody signs in: the page is closed, empty answer
			answer(callback, StandInAccount.userId == null ? ""
					: "{\"errno\":0,\"data\":{\"access_token\":\"token-" + StandInAccount.userId + "\"}}");
			break;
		case 1025:
			answer(callback, StandInAccount.paid ? "{\"error_code\":0,\"error_msg\":\"支付成功\"}"
					: "{\"error_code\":-1,\"error_msg\":\"支付取消\"}");
			break;
		case 2050:
			answer(callback, "{\"which\":2,\"label\":\"退出游戏\"}");
			break;
		case 2052:
			answer(callback, "{\"error_code\":0,\"content\":{\"ret\":[{\"status\":2}]}}");
			break;
		default:
			break;
		}
	}

	public static void statEventInfo(Activity activity, HashMap<String, Object> info) {
		lastStatEvent = info;
	}

	public static void destroy(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onRestart(Activity activity) {
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public static void onNewIntent(Activity activity, Intent intent) {
	}

	private static void answer(final IDispatcherCallback callback, final String data) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onFinished(data);
			}
		});
	}
}

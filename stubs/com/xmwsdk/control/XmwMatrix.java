// Stand-in for the Xmw (xmwan) channel SDK (com.xmwsdk), not the project's code.
// Only the members XmwSdk calls. No UI, no network: answers go to the XmwIDispatcherCallback the
// project hands in, posted to the main Looper (99 = cancelled; login 0 with
// {"authorization_code":…}; pay 0 = paid, only for an order with its purchase serial). The signed-in
// user and the billing answer come from standin.StandInAccount.
package com.xmwsdk.control;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.PayInfo;

import standin.StandInAccount;

public class XmwMatrix {

	public static void initxmw(Activity activity, String refer) {
	}

	public static void invokeLogin(Activity activity, final XmwIDispatcherCallback callback, boolean landscape) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callback.onFinished(99, "");
				} else {
					callback.onFinished(0, "{\"authorization_code\":\"xmw-code-" + userId + "\"}");
				}
			}
		});
	}

	public static void xmw_settoken(Activity activity, String token) {
	}

	public static void invokePay(Activity activity, final XmwIDispatcherCallback callback, PayInfo payInfo) {
		final boolean paid = StandInAccount.paid && !TextUtils.isEmpty(payInfo.getPurchase_serial());
		post(new Runnable() {
			public void run() {
				callback.onFinished(paid ? 0 : 99, "");
			}
		});
	}

	public static void closeXmw(Activity activity) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

// Stand-in for the Anqu (diannaoban) channel SDK, not the project's code.
// Only the members the project calls (AnquSdkAdapter and its callbacks). No UI, no network:
// answers go to the listener the project hands in, posted to the main Looper, with the codes the
// project reads (init 1, login 2/-2, logout 4, pay 2/-1, exit 5); the signed-in user and the
// billing answer come from standin.StandInAccount.
package com.diannaoban.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.diannaoban.sdk.bean.PayArgs;
import com.diannaoban.sdk.iface.AnquCallbackListener;
import com.diannaoban.sdk.iface.AnquCallbackListenerNullException;

import org.json.JSONObject;

import standin.StandInAccount;

public class AnquGameSDK {
	private static final AnquGameSDK INSTANCE = new AnquGameSDK();

	private volatile String userId;

	public static AnquGameSDK defaultSDK() {
		return INSTANCE;
	}

	public void initSDK(Activity activity, AnquCallbackListener<String> listener)
			throws AnquCallbackListenerNullException {
		answer(listener, 1, "");
	}

	public void setIsdebugmode(boolean debug) {
	}

	/** the listener for a sign-out started in the SDK's own pages; none is started here */
	public void setLogoutCallbackListener(AnquCallbackListener<String> listener) {
	}

	public void login(Activity activity, AnquCallbackListener<String> listener)
			throws AnquCallbackListenerNullException {
		userId = StandInAccount.userId;
		answer(listener, userId == null ? -2 : 2, "");
	}

	public String getUserid(Activity activity) {
		return userId;
	}

	public String getSid(Activity activity) {
		return userId == null ? null : "sid-" + userId;
	}

	public void logout(Activity activity, AnquCallbackListener<String> listener)
			throws AnquCallbackListenerNullException {
		userId = null;
		answer(listener, 4, "");
	}

	public void pay(Activity activity, final PayArgs args, final AnquCallbackListener<PayArgs> listener)
			throws AnquCallbackListenerNullException {
		final int code = StandInAccount.paid ? 2 : -1;
		post(new Runnable() {
			@Override
			public void run() {
				listener.callback(code, args);
			}
		});
	}

	public void exitSDK(Activity activity, AnquCallbackListener<String> listener) {
		answer(listener, 5, "");
	}

	public void submitExtendData(Activity activity, String type, JSONObject properties) {
	}

	public void onResume(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	private static void answer(final AnquCallbackListener<String> listener, final int code, final String msg) {
		post(new Runnable() {
			@Override
			public void run() {
				listener.callback(code, msg);
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

// Stand-in for the QMYX game SDK (com.haobangnet.gamesdk), not the project's code.
// Only the members QmyxSdk and its callbacks call. No UI, no network: every answer goes to the
// listener the project hands in, posted to the main Looper; the signed-in user and the billing
// answer come from standin.StandInAccount.
package com.haobangnet.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.haobangnet.gamesdk.bean.OrderInfo;

import standin.StandInAccount;

public class QMYXSDK {
	private static String sessionId;

	public static void initSDK(Activity activity, boolean debug, QMYXLogLevel level, QMYXCallbackListener<String> listener)
			throws QMYXCallbackListenerNullException {
		answer(listener, 1, "init success");
	}

	/** signed in: 1; nobody signs in: the login page is closed, -600 */
	public static void login(Activity activity, QMYXCallbackListener<String> listener) throws QMYXCallbackListenerNullException {
		if (StandInAccount.userId == null) {
			answer(listener, -600, "login exit");
			return;
		}
		sessionId = "session-" + StandInAccount.userId;
		answer(listener, 1, "login success");
	}

	public static String getSessionId() {
		return sessionId;
	}

	/** paid: 1; else 3 */
	public static void pay(Activity activity, QMYXPaymentInfo info, QMYXCallbackListener<OrderInfo> listener)
			throws QMYXCallbackListenerNullException {
		answer(listener, StandInAccount.paid ? 1 : 3, new OrderInfo());
	}

	public static void logout(QMYXCallbackListener<String> listener) throws QMYXCallbackListenerNullException {
		sessionId = null;
		answer(listener, 1, "logout success");
	}

	/** the SDK's exit dialog: the user confirms */
	public static void exitSDK(QMYXCallbackListener<String> listener) throws QMYXCallbackListenerNullException {
		answer(listener, 1, "exit");
	}

	private static <T> void answer(final QMYXCallbackListener<T> listener, final int code, final T info)
			throws QMYXCallbackListenerNullException {
		if (listener == null) {
			throw new QMYXCallbackListenerNullException("listener is null");
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.callback(code, info);
			}
		});
	}
}

// Stand-in for the China Unicom (Wo store) payment SDK (com.unicom.dcLoader), not the project's code.
// Only the members UnipayChannel calls. No UI, no network: the pay answer goes to the listener the
// project hands in, posted to the main Looper; payCode 1 = paid unless standin.StandInAccount.paid
// is false, then 3 = cancelled.
package com.unicom.dcLoader;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class Utils {
	private static final Utils INSTANCE = new Utils();

	/** Signature taken from the project's implementers UnipayPayListener, UnipayPayCallback, EmptyPayCallback. */
	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		return INSTANCE;
	}

	public void initSDK(Application application, UnipayPayResultListener listener) {
	}

	public void initPayContext(Activity activity, UnipayPayResultListener listener) {
	}

	public void payOnlineWithWostre(Activity activity, final String payCode, String type, String orderId,
			final UnipayPayResultListener listener) {
		final boolean paid = StandInAccount.paid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.PayResult(payCode, paid ? 1 : 3, 0, paid ? "paid" : "cancelled");
			}
		});
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}
}

// Stand-in for the PPTV game SDK (com.pptv.vassdk), not the project's code: only the members PptvSdk and its helpers
// call. No UI, no network: answers go to the listener the project hands in, posted to the main Looper. startLogin
// answers onLoginSuccess with standin.StandInAccount's user, or onLoginCancel when its userId is null; startPay
// answers onPaySuccess only when StandInAccount.paid is set, else onPayFail; the exit dialog answers onExit.
package com.pptv.vassdk.plug.agent;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pptv.vassdk.aservice.login.ALoginResult;
import com.pptv.vassdk.aservice.pay.APayResult;

import standin.StandInAccount;

public class PptvVasPlugAgent {
	private static final PptvVasPlugAgent instance = new PptvVasPlugAgent();

	public static PptvVasPlugAgent getInstance() {
		return instance;
	}

	public void setDebugMode(Context context, boolean debug) {
	}

	public void init(Activity activity, String appId, String b, String c, int direction) {
	}

	public void startLogin(Activity activity, final Listener.LoginListener listener) {
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.onLoginCancel();
				} else {
					listener.onLoginSuccess(new ALoginResult(userId, userName));
				}
			}
		});
	}

	public void startPay(Activity activity, String serverId, String roleId, String orderId, int count, String yuan,
			String productName, final Listener.PayListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onPaySuccess(new APayResult());
				} else {
					listener.onPayFail(new APayResult());
				}
			}
		});
	}

	public void onExit(Activity activity, final Listener.ExitDialogListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onExit();
			}
		});
	}

	public void startFwindow(Activity activity) {
	}

	public void stopFwindow(Activity activity) {
	}

	public void statisticEnterGame(Context context) {
	}

	public void statisticCreateRole(Context context) {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

// Stand-in for the Muzhiwan game SDK (com.muzhiwan.sdk), not the project's code: only the members MuzhiwanSdkAdapter and
// its helpers call. No UI, no network: answers go to the callback the project hands in, posted to the main Looper.
// doLogin answers 1 with a token for standin.StandInAccount's user, or 4 (cancelled) when its userId is null; doPay
// answers 1 only when StandInAccount.paid is set, else 0 (failed); a gift code is answered 0.
package com.muzhiwan.sdk.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.muzhiwan.sdk.core.callback.MzwInitCallback;
import com.muzhiwan.sdk.core.callback.MzwLoignCallback;
import com.muzhiwan.sdk.core.callback.MzwPayCallback;
import com.muzhiwan.sdk.core.callback.MzwPostGiftCodeCallback;
import com.muzhiwan.sdk.service.MzwOrder;

import standin.StandInAccount;

public class MzwSdkController {
	private static final MzwSdkController instance = new MzwSdkController();

	public static MzwSdkController getInstance() {
		return instance;
	}

	public void init(Activity activity, int orientation, final MzwInitCallback callback) {
		post(new Runnable() {
			public void run() {
				callback.onResult(1, "");
			}
		});
	}

	public void doLogin(final MzwLoignCallback callback) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callback.onResult(4, null);
				} else {
					callback.onResult(1, userId);
				}
			}
		});
	}

	public void doPay(final MzwOrder order, final MzwPayCallback callback) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				callback.onResult(paid ? 1 : 0, order);
			}
		});
	}

	public void doPostGiftCode(String code, final MzwPostGiftCodeCallback callback) {
		post(new Runnable() {
			public void run() {
				callback.onResult(0, "");
			}
		});
	}

	public void doLogout() {
	}

	public void destory() {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

// Stand-in for the sjwyx pay SDK (com.sjwyx.app.paysdk), not the project's code: only the members PaySdkAdapter and its
// helpers call. No UI, no network: answers go to the listener the project hands in, posted to the main Looper. login
// answers onSucc with standin.StandInAccount's user (its userId must be a number, the "mid"), or onFail when the
// userId is null; pay answers onSucc only when StandInAccount.paid is set, else onFail.
package com.sjwyx.app.paysdk.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sjwyx.app.paysdk.domain.OrderInfo;
import com.sjwyx.app.paysdk.domain.SdkInfo;
import com.sjwyx.app.paysdk.event.CallbackListener;

import standin.StandInAccount;

public class PaySdk {
	private static final PaySdk instance = new PaySdk();
	private final SdkInfo sdkInfo = new SdkInfo();

	public static PaySdk getInstance(Context context) {
		return instance;
	}

	public void init() {
	}

	public SdkInfo getSdkInfo() {
		return sdkInfo;
	}

	public void login(final CallbackListener listener) {
		final String userId = StandInAccount.userId;
		final Bundle bundle = new Bundle();
		if (userId != null) {
			bundle.putLong("mid", Long.parseLong(userId));
			bundle.putString("account", StandInAccount.userName);
			bundle.putString("cpAuthtoken", "sj" + userId);
		}
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.onFail(bundle);
				} else {
					listener.onSucc(bundle);
				}
			}
		});
	}

	public void pay(OrderInfo order, final CallbackListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onSucc(new Bundle());
				} else {
					listener.onFail(new Bundle());
				}
			}
		});
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

// Stand-in for the Xiaomi game center SDK (com.xiaomi.gamecenter.sdk), not the project's code: only the members MiCommSdk calls.
// No UI, no network: answers go to the listener the project hands in, posted to the main Looper. miLogin answers 0
// with standin.StandInAccount's user (its userId must be a number, as Xiaomi's uids are), or -102 (cancelled) when
// the userId is null; miUniPayOnline answers 0 only when StandInAccount.paid is set, else -18004 (cancelled).
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;

import standin.StandInAccount;

public class MiCommplatform {
	private static final MiCommplatform instance = new MiCommplatform();

	public static void Init(Activity activity, MiAppInfo appInfo) {
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public boolean canOpenEntrancePage() {
		return false;
	}

	public void miLogin(Activity activity, final OnLoginProcessListener listener) {
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.finishLoginProcess(-102, null);
				} else {
					listener.finishLoginProcess(0, new MiAccountInfo(Long.parseLong(userId), userName, "mi" + userId));
				}
			}
		});
	}

	public void miUniPayOnline(Activity activity, MiBuyInfoOnline buyInfo, Bundle params,
			final OnPayProcessListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				listener.finishPayProcess(paid ? 0 : -18004);
			}
		});
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

// Stand-in for the Uucun passport SDK (com.uucun.android), not the project's code.
// Only the members UucunChannel and its login helpers call. No UI, no network: the passport page
// signs in standin.StandInAccount's user (none = not signed in) and answers the SdkCallback the
// project hands in, posted to the main Looper.
package com.uucun.android.passport.openApi;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class SdkOpenApi {
	private static UserInfo user;

	public static void initSdk(Application application) {
	}

	public static void sdkStart() {
	}

	public static void openPassportSdk(Activity activity, final SdkCallback callback) {
		final String userId = StandInAccount.userId;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				user = null;
				if (userId != null) {
					user = new UserInfo();
					user.uuptid = userId;
					user.nickName = StandInAccount.userName;
					user.accessToken = "uucun-token-" + userId;
				}
				callback.onResult(userId != null);
			}
		});
	}

	public static boolean isLogined() {
		return user != null;
	}

	public static UserInfo getUserInfo() {
		return user;
	}

	public static void restoreFloatState() {
	}

	public static void hideFloatButton(boolean hide) {
	}
}

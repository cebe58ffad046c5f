// Stand-in for the Coolpad account SDK (com.coolcloud.uac), not the project's code.
// Only the members ColPayPlatform calls. No UI, no network: the sign-in answers
// through the handler and listener the project hands in. The auth "code" it hands
// back is the signed-in user's id (standin.StandInAccount), which the platform
// server stand-in takes in exchange; a null user id cancels the sign-in.
package com.coolcloud.uac.android.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.coolcloud.uac.android.gameassistplug.GameAssistApi;

import standin.StandInAccount;

public class Coolcloud {
	private final GameAssistApi assistApi = new GameAssistApi();

	public static Coolcloud get(Activity activity, String appId) {
		return new Coolcloud();
	}

	public GameAssistApi getGameAssistApi(Activity activity) {
		return assistApi;
	}

	public void login(Activity activity, Bundle params, Handler handler, OnResultListener listener) {
		signIn(handler, listener);
	}

	public void loginNew(Activity activity, Bundle params, Handler handler, OnResultListener listener) {
		signIn(handler, listener);
	}

	private static void signIn(Handler handler, final OnResultListener listener) {
		final String userId = StandInAccount.userId;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (userId == null) {
					listener.onCancel();
					return;
				}
				Bundle result = new Bundle();
				result.putString("code", userId);
				listener.onResult(result);
			}
		});
	}
}

// Stand-in for the iReader (Zhangyue) game SDK (com.zhangyue), not the project's code.
// Only the members ZhangyueSdkAdapter calls. No UI, no network: the account answers through the listener
// handed to the constructor, posted to the main Looper, with the user of standin.StandInAccount
// (none signed in: onResult(false, ...)).
package com.zhangyue.iReader.account;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class AccountHelper {
	private final IAccountProviderListener listener;

	public AccountHelper(String appId, IAccountProviderListener listener) {
		this.listener = listener;
	}

	public void getAccount(Activity activity, boolean isCurrentAccount) {
		final String userId = StandInAccount.userId;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onResult(userId != null, userId, userId == null ? null : "zy-token-" + userId);
			}
		});
	}
}

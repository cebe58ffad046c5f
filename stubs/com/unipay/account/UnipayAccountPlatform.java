// Stand-in for the China Unicom account SDK (com.unipay.account), not the project's code.
// Only the members UnipayChannel and its listeners call. No UI, no network: answers go to the
// listeners the project hands in, posted to the main Looper; the signed-in user comes from
// standin.StandInAccount (no user = login result 1, failed).
package com.unipay.account;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class UnipayAccountPlatform {
	private static UnipayAccountPlatform instance;
	private UserInfo user;

	public static void init(Activity activity, String appId, String appKey,
			final AccountAPI.OnInitResultListener listener) throws AccountAPI.BusyException {
		instance = new UnipayAccountPlatform();
		post(new Runnable() {
			public void run() {
				listener.onResult(0, "ok");
			}
		});
	}

	public static UnipayAccountPlatform getInstance() {
		return instance;
	}

	public void setAccountStatusChangedListener(AccountAPI.OnAccountStatusChangedListener listener) {
	}

	public void login(Activity activity, final AccountAPI.OnLoginResultListener listener)
			throws AccountAPI.BusyException {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				user = userId == null ? null : new UserInfo(userId, StandInAccount.userName);
				listener.onLoginResult(userId == null ? 1 : 0);
			}
		});
	}

	public void switchAccount(Activity activity, final AccountAPI.OnSwitchAccountResultListener listener) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				user = userId == null ? null : new UserInfo(userId, StandInAccount.userName);
				listener.onAccountSwitched();
			}
		});
	}

	public void logout(Activity activity, final AccountAPI.OnLogoutResultListener listener) {
		post(new Runnable() {
			public void run() {
				user = null;
				listener.onLogoutResult(0, "ok");
			}
		});
	}

	public UserInfo getCurrentUserInfo() {
		return user;
	}

	public void enterUsercenter(Activity activity) {
	}

	public void showFloatView(Activity activity) {
	}

	public void closeFloatView(Activity activity) {
	}

	public void exitSDK() {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

// Stand-in for the Ewan super SDK (cn.ewan.supersdk.open), not the project's code.
// Only the members EwanSdk and its helpers call. No UI, no network: answers go to the
// listener the project hands in, posted to the main Looper; the signed-in user and the
// billing answer come from standin.StandInAccount. logout(Activity, listener) is the
// SDK's exit view: it answers onGameExit.
package cn.ewan.supersdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class SuperPlatform {
	private static final SuperPlatform INSTANCE = new SuperPlatform();

	/** What a test can observe: the last role report. */
	public volatile CollectInfo lastCollectInfo;

	private SuperLoginListener loginListener;

	public static SuperPlatform getInstance() {
		return INSTANCE;
	}

	public void onCreate(Activity activity) {
	}

	public void init(Activity activity, InitInfo info, final SuperInitListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onSuccess();
			}
		});
	}

	public void login(Activity activity, final SuperLoginListener listener) {
		loginListener = listener;
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.onLoginCancel();
				} else {
					listener.onLoginSuccess(new SuperLogin(userId, StandInAccount.userName, "ewan-token-" + userId));
				}
			}
		});
	}

	public boolean isHasSwitchAccount() {
		return true;
	}

	public void switchAccount(Activity activity) {
		final SuperLoginListener listener = loginListener;
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				listener.onSwitchAccountSuccess(new SuperLogin(userId, StandInAccount.userName, "ewan-token-" + userId));
			}
		});
	}

	public void pay(Activity activity, PayInfo info, final SuperPayListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onComplete();
				} else {
					listener.onCancel();
				}
			}
		});
	}

	public void logout(Activity activity, final SuperLogoutListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onGameExit();
			}
		});
	}

	public void exit(Activity activity) {
	}

	public void collectData(Activity activity, CollectInfo info) {
		lastCollectInfo = info;
	}

	public void onStart(Context context) {
	}

	public void onResume(Context context) {
	}

	public void onPause(Context context) {
	}

	public void onStop(Context context) {
	}

	public void onRestart(Context context) {
	}

	public void onNewIntent(Activity activity, Intent intent) {
	}

	public void onDestroy(Activity activity) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

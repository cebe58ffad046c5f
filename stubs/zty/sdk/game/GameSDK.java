// Stand-in for the Muzhi game SDK (zty.sdk), not the project's code: only the members MuzhiSdkImpl calls.
// No UI, no network: answers go to the listeners the project hands in, posted to the main Looper. Login answers the
// listener of initSDK with standin.StandInAccount's user (its userId must be a number), or onLoginCancelled when the
// userId is null; startPay answers onPayFinished only when StandInAccount.paid is set, else onPayCancelled; the exit
// view answers onExit (the player leaves the game).
package zty.sdk.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

import zty.sdk.listener.ExitListener;
import zty.sdk.listener.ExitQuitListener;
import zty.sdk.listener.GameSDKLoginListener;
import zty.sdk.listener.GameSDKPaymentListener;

public class GameSDK {
	private static GameSDKLoginListener loginListener;

	public static void initSDK(Activity activity, GameSDKLoginListener listener, boolean landscape) {
		loginListener = listener;
	}

	public static void Login() {
		final GameSDKLoginListener listener = loginListener;
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.onLoginCancelled();
				} else {
					listener.onLoginSucess(userName, Integer.parseInt(userId), "");
				}
			}
		});
	}

	public static void startPay(Activity activity, String serverId, int roleLevel, String serverName, String roleName,
			String orderId, int yuan, int count, String productName, final GameSDKPaymentListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onPayFinished(0);
				} else {
					listener.onPayCancelled();
				}
			}
		});
	}

	public static void afdfOut(Activity activity, final ExitListener exit, ExitQuitListener quit, Object extra) {
		post(new Runnable() {
			public void run() {
				exit.onExit(null);
			}
		});
	}

	public static void onResume() {
	}

	public static void onPause() {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

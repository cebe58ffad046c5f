// Stand-in for the LeTV game SDK (com.le.legamesdk), not the project's code.
// Only the members LetvSdkAdapter and its listeners use. No UI, no network: every answer goes to
// the callback the project hands in, posted to the main Looper; the user and the billing answer
// come from standin.StandInAccount. Login hands back the map keys access_token, letv_uid,
// nickname (null when the user closes the login view).
package com.le.legamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.letv.lepaysdk.smart.LePayInfo;

import java.util.HashMap;

import standin.StandInAccount;

public class LeGameSDK {

	public interface InitCallback {
		void onSdkInitResult(String status, String errorMessage);

		void onExitApplication();
	}

	public interface LoginCallback {
		void onLoginResult(HashMap<String, Object> loginResult);

		void onLoginQuit();
	}

	public interface PayCallback {
		void onPayResult(String status, String message);
	}

	public interface ExitCallback {
		void onSdkExitConfirmed();

		void onSdkExitCanceled();
	}

	public static LeGameSDK init(Activity activity, final InitCallback callback) {
		post(new Runnable() {
			public void run() {
				callback.onSdkInitResult("success", "");
			}
		});
		return new LeGameSDK();
	}

	public void login(Activity activity, final LoginCallback callback, boolean switchAccount) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					callback.onLoginResult(null);
					return;
				}
				HashMap<String, Object> result = new HashMap<String, Object>();
				result.put("access_token", "token-" + userId);
				result.put("letv_uid", userId);
				result.put("nickname", StandInAccount.userName);
				callback.onLoginResult(result);
			}
		});
	}

	public void pay(Activity activity, LePayInfo payInfo, final PayCallback callback) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				callback.onPayResult(paid ? "SUCCESS" : "CANCEL", paid ? "支付成功" : "支付取消");
			}
		});
	}

	/** the user confirms the exit */
	public void exit(Activity activity, final ExitCallback callback) {
		post(new Runnable() {
			public void run() {
				callback.onSdkExitConfirmed();
			}
		});
	}

	public void resume(Activity activity) {
	}

	public void pause(Activity activity) {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

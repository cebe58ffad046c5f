// Stand-in for the Chacha (guopan) channel SDK (com.flamingo.sdk.access), not the project's code.
// Only the members the project calls (ChachaSdkImpl and its helpers). No UI, no
// network: answers go to the observer the project hands in, posted to the main
// Looper; the signed-in user and the billing answer come from standin.StandInAccount.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class GPApiFactory {
	private static final IGPApi API = new IGPApi();

	public static IGPApi getGPApi() {
		return API;
	}

	/** what getGPApi() hands back */
	public static class IGPApi {
		private volatile String uin = "";
		private volatile String accountName = "";

		public void setLogOpen(boolean open) {
		}

		public String getVersion() {
			return "stand-in";
		}

		public void initSdk(Context context, String gameCode, String key, final IGPSDKInitObsv observer) {
			post(new Runnable() {
				public void run() {
					GPSDKInitResult result = new GPSDKInitResult();
					result.mInitErrCode = 0;
					observer.onInitFinish(result);
				}
			});
		}

		public void login(Activity activity, final IGPUserObsv observer) {
			final String userId = StandInAccount.userId;
			post(new Runnable() {
				public void run() {
					GPUserResult result = new GPUserResult();
					if (userId == null) {
						result.mErrCode = 1;
					} else {
						uin = userId;
						accountName = StandInAccount.userName;
					}
					observer.onFinish(result);
				}
			});
		}

		public String getLoginUin() {
			return uin;
		}

		public String getAccountName() {
			return accountName;
		}

		public void logout() {
			uin = "";
			accountName = "";
		}

		public void buy(GPSDKGamePayment payment, final IGPPayObsv observer) {
			final boolean paid = StandInAccount.paid;
			post(new Runnable() {
				public void run() {
					GPPayResult result = new GPPayResult();
					result.mErrCode = paid ? 0 : 1;
					observer.onPayFinish(result);
				}
			});
		}

		public void uploadPlayerInfo(GPSDKPlayerInfo info, final IGPUploadPlayerInfoObsv observer) {
			post(new Runnable() {
				public void run() {
					observer.onUploadFinish(new GPUploadPlayerInfoResult());
				}
			});
		}

		public void exit(final IGPExitObsv observer) {
			post(new Runnable() {
				public void run() {
					GPExitResult result = new GPExitResult();
					result.mResultCode = 1;
					observer.onExitFinish(result);
				}
			});
		}
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

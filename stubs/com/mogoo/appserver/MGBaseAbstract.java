// Stand-in for the Mogoo game SDK (com.mogoo), not the project's code: only the members MogooSdkAdapter and its helpers call.
// No UI, no network: answers go to the listeners the project hands in, posted to the main Looper. mgLogin answers
// onComplete with standin.StandInAccount's user (kept, as Mogoo does, in the shared preferences Util reads), or
// onCannel when its userId is null; mgPayment answers onComplete only when StandInAccount.paid is set, else onCannel;
// mgLogout answers onComplete to the logout listener; mgExitGame answers onNoThdExit (Mogoo shows no exit view).
package com.mogoo.appserver;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.mogoo.bean.UserInfo;
import com.mogoo.common.PaymentTO;
import com.mogoo.listener.DialogListener;
import com.mogoo.listener.ExitGameListener;
import com.mogoo.listener.PaymentListener;
import com.mogoo.listener.ServiceListener;
import com.mogoo.utils.Util;

import standin.StandInAccount;

public abstract class MGBaseAbstract {
	private static MGBaseAbstract instance;
	private DialogListener loginListener;
	private ServiceListener logoutListener;

	public static synchronized MGBaseAbstract getInstance(Class<? extends MGBaseAbstract> type, Context context,
			String appId, String appKey) {
		if (instance == null) {
			try {
				instance = type.newInstance();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return instance;
	}

	public void mgInit(Activity activity, boolean landScape, final MGCallbackListener listener) {
		post(new Runnable() {
			public void run() {
				listener.callback(200, "");
			}
		});
	}

	public void setMgLoginListener(DialogListener listener) {
		loginListener = listener;
	}

	public void setMgLogoutListener(ServiceListener listener) {
		logoutListener = listener;
	}

	public void setMgSwitchAccountListener(DialogListener listener) {
	}

	public void mgLogin(Activity activity) {
		final DialogListener listener = loginListener;
		final String userId = StandInAccount.userId;
		final Bundle values = new Bundle();
		if (userId != null) {
			values.putString("mg_prefix_mid", userId);
			values.putString("mg_prefix_token", "mg" + userId);
			activity.getSharedPreferences(Util.PREFERENCES, Context.MODE_PRIVATE).edit()
					.putString("mg_prefix_mid", userId).putString("mg_prefix_username", StandInAccount.userName)
					.putString("mg_prefix_gameid", "1").commit();
		}
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.onCannel();
				} else {
					listener.onComplete(values);
				}
			}
		});
	}

	public void mgPayment(Activity activity, PaymentTO payment, final PaymentListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onComplete(new Bundle());
				} else {
					listener.onCannel();
				}
			}
		});
	}

	public void mgLogout(Context context) {
		final ServiceListener listener = logoutListener;
		post(new Runnable() {
			public void run() {
				listener.onComplete(new Bundle());
			}
		});
	}

	public void mgExitGame(Activity activity, final ExitGameListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onNoThdExit();
			}
		});
	}

	public void mgSendGameInfo(Activity activity, UserInfo user) {
	}

	public void mgDestroy(Activity activity) {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

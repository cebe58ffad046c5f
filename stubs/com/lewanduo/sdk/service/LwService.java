// Stand-in for the Lewan (lewanduo) channel SDK, not the project's code.
// Only the members the project calls (LewanSdk, RoleReportTask). No UI, no network:
// answers go to the listener the project hands in, posted to the main Looper; the
// signed-in user and the billing answer come from standin.StandInAccount.
package com.lewanduo.sdk.service;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lewanduo.sdk.activity.ILewanPayCallBack;
import com.lewanduo.sdk.view.LoginView;

import java.util.HashMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandInAccount;

public class LwService {
	private static final LwService INSTANCE = new LwService();

	public static LwService getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, HashMap<String, String> params) {
	}

	public void goToLogin(final LoginView.LoginStateInfo listener) {
		final String userId = StandInAccount.userId;
		final String userName = StandInAccount.userName;
		post(new Runnable() {
			@Override
			public void run() {
				if (userId == null) {
					listener.onLoginCancel();
					return;
				}
				try {
					JSONObject json = new JSONObject();
					json.put("code", "code-" + userId);
					json.put("userId", userId);
					json.put("userName", userName);
					json.put("registTime", "2020-01-01 00:00:00");
					json.put("password", "");
					json.put("token", "token-" + userId);
					json.put("channelId", "0");
					listener.onLoginSuccess(json.toString());
				} catch (JSONException e) {
					listener.onLoginFailed(e.toString());
				}
			}
		});
	}

	@SuppressWarnings("rawtypes")
	public void goToYBALPay(final HashMap params, final ILewanPayCallBack callBack) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			@Override
			public void run() {
				TreeMap<String, String> info = new TreeMap<String, String>();
				info.put("gameOrderId", String.valueOf(params.get("gameOrderId")));
				if (paid) {
					callBack.onPaySuccess(info);
				} else {
					callBack.onPayFail(info);
				}
			}
		});
	}

	public void goInServer(HashMap<String, String> params) {
	}

	public void userRoleInfo(HashMap<String, String> params) {
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

// Stand-in for the OPPO game center SDK (com.nearme.game.sdk), not the project's code: only the members OppoCommonSdk and its
// helpers call. No UI, no network: answers go to the callback the project hands in, posted to the main Looper.
// doLogin succeeds for standin.StandInAccount's user (onFailure 1004 when its userId is null); the token, ssoid
// (= the user id) and user info follow from it. doPay succeeds only when StandInAccount.paid is set, else onFailure
// 1004 (cancelled). The exit view answers exitGame.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.model.biz.GameCenterSettings;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandInAccount;

public class GameCenterSDK {
	private static final GameCenterSDK instance = new GameCenterSDK();
	private String userId;
	private String userName;

	public static void init(GameCenterSettings settings, Context context) {
	}

	public static GameCenterSDK getInstance() {
		return instance;
	}

	public void doLogin(Activity activity, final ApiCallback callback) {
		userId = StandInAccount.userId;
		userName = StandInAccount.userName;
		final boolean signedIn = userId != null;
		post(new Runnable() {
			public void run() {
				if (signedIn) {
					callback.onSuccess("登录成功");
				} else {
					callback.onFailure("取消登录", 1004);
				}
			}
		});
	}

	public void doGetTokenAndSsoid(final ApiCallback callback) {
		final String result = json("token", "op" + userId, "ssoid", userId);
		post(new Runnable() {
			public void run() {
				callback.onSuccess(result);
			}
		});
	}

	public void doGetUserInfo(ReqUserInfoParam param, final ApiCallback callback) {
		final String result = json("userName", userName, "ssoid", userId);
		post(new Runnable() {
			public void run() {
				callback.onSuccess(result);
			}
		});
	}

	public void doPay(Activity activity, PayInfo payInfo, final ApiCallback callback) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					callback.onSuccess("支付成功");
				} else {
					callback.onFailure("取消支付", 1004);
				}
			}
		});
	}

	public void doReportUserGameInfoData(ReportUserGameInfoParam param, final ApiCallback callback) {
		post(new Runnable() {
			public void run() {
				callback.onSuccess("");
			}
		});
	}

	public void onExit(Activity activity, final GameExitCallback callback) {
		post(new Runnable() {
			public void run() {
				callback.exitGame();
			}
		});
	}

	public void onResume(Activity activity) {
	}

	public void onPause() {
	}

	private static String json(String k1, String v1, String k2, String v2) {
		try {
			return new JSONObject().put(k1, v1).put(k2, v2).toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	private static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}

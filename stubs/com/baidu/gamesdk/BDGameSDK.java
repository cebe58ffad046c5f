// Stand-in for the Baidu game SDK (com.baidu.gamesdk), not the project's code. Only the members BaiduChannel and its helpers call.
// No UI, no network: answers go to the listener the project hands in, posted to the main Looper. login answers
// 0 with standin.StandInAccount's user, or -20 (cancelled) when its userId is null; pay answers -30 (cancelled)
// unless StandInAccount.paid is set; gameExit answers onGameExit.
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.baidu.platformsdk.PayOrderInfo;

import standin.StandInAccount;

public class BDGameSDK {
	private static String loginUid;
	private static String loginAccessToken;

	public static void initApplication(Application application) {
	}

	public static void oldDKSdkSetting(String appId, String appKey) {
	}

	public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
		answer(response, 0, "初始化成功", null);
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> response) {
	}

	public static void setSessionInvalidListener(IResponse<Void> response) {
	}

	public static void login(IResponse<Void> response) {
		String userId = StandInAccount.userId;
		loginUid = userId;
		loginAccessToken = userId == null ? null : "bd" + userId;
		if (userId == null) {
			answer(response, -20, "取消登录", null);
		} else {
			answer(response, 0, "登录成功", null);
		}
	}

	public static String getLoginUid() {
		return loginUid;
	}

	public static String getLoginAccessToken() {
		return loginAccessToken;
	}

	public static void logout() {
		loginUid = null;
		loginAccessToken = null;
	}

	public static void pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
		if (StandInAccount.paid) {
			answer(response, 0, "", order);
		} else {
			answer(response, -30, "", order);
		}
	}

	public static void gameExit(Activity activity, final OnGameExitListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onGameExit();
			}
		});
	}

	public static void getAnnouncementInfo(Activity activity) {
	}

	public static void showFloatView(Activity activity) {
	}

	public static void closeFloatView(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	private static <T> void answer(final IResponse<T> response, final int code, final String desc, final T extra) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				response.onResponse(code, desc, extra);
			}
		});
	}
}

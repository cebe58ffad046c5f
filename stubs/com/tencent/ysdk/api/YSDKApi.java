// Stand-in for Tencent YSDK (com.tencent.ysdk), not the project's code.
// Only the members YsdkCommonSdk and its helpers call. No UI, no network: login and recharge answer
// through the listeners the project set, posted to the main Looper; the signed-in user and the billing
// answer come from standin.StandInAccount (a cancelled login answers flag 1001 for QQ, 2002 for WeChat;
// an unpaid recharge ret 1, flag 4001).
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import standin.StandInAccount;

public class YSDKApi {
	private static UserListener userListener;
	private static int platform;

	public static void onCreate(Activity activity) {
	}

	public static void setUserListener(UserListener listener) {
		userListener = listener;
	}

	public static void setBuglyListener(BuglyListener listener) {
	}

	public static void handleIntent(Intent intent) {
	}

	public static void login(ePlatform which) {
		final UserListener listener = userListener;
		final UserLoginRet ret = new UserLoginRet();
		ret.platform = which == ePlatform.QQ ? 1 : 2;
		if (StandInAccount.userId == null) {
			ret.ret = 1;
			ret.flag = which == ePlatform.QQ ? 1001 : 2002;
		} else {
			platform = ret.platform;
			ret.open_id = StandInAccount.userId;
			ret.pf = "standin-pf";
			ret.pf_key = "standin-pfkey";
			ret.accessToken = "access-" + ret.open_id;
			ret.payToken = "pay-" + ret.open_id;
		}
		post(new Runnable() {
			public void run() {
				listener.OnLoginNotify(ret);
			}
		});
	}

	/** the project hands in the result it got; the stand-in keeps no other record */
	public static void getLoginRecord(UserLoginRet ret) {
	}

	public static void queryUserInfo(ePlatform which) {
	}

	public static void logout() {
		platform = 0;
	}

	public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] appResData,
			String midasExt, final PayListener listener) {
		final PayRet ret = new PayRet();
		ret.platform = platform;
		if (StandInAccount.paid) {
			ret.realSaveNum = Integer.parseInt(saveValue);
			ret.extendInfo = midasExt;
		} else {
			ret.ret = 1;
			ret.flag = 4001;
		}
		post(new Runnable() {
			public void run() {
				listener.OnPayNotify(ret);
			}
		});
	}

	public static void onRestart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

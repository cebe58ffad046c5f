// Stand-in for the Sogou game center SDK (com.sogou.gamecenter.sdk), not the project's code.
// Only the members SogouSdkAdapter calls. No UI, no network: init, login, pay, switchUser and exit
// answer the listener the adapter hands over, posted to the main Looper; the signed-in user and the
// billing answer come from standin.StandInAccount.
package com.sogou.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sogou.gamecenter.sdk.bean.SogouGameConfig;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.InitCallbackListener;
import com.sogou.gamecenter.sdk.listener.LoginCallbackListener;
import com.sogou.gamecenter.sdk.listener.OnExitListener;
import com.sogou.gamecenter.sdk.listener.PayCallbackListener;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;
import com.sogou.gamecenter.sdk.views.FloatMenu;

import java.util.Map;

import standin.StandInAccount;

public class SogouGamePlatform {
	private static final SogouGamePlatform INSTANCE = new SogouGamePlatform();
	private int orders;
	/** What a test can observe: the data of the last pay. */
	public volatile Map<String, Object> payData;

	public static SogouGamePlatform getInstance() {
		return INSTANCE;
	}

	public void prepare(Context context, SogouGameConfig config) {
	}

	public void openLogInfo() {
	}

	public void init(Context context, final InitCallbackListener listener) {
		post(new Runnable() {
			public void run() {
				listener.initSuccess();
			}
		});
	}

	public FloatMenu createFloatMenu(Activity activity, boolean show) {
		return new FloatMenu();
	}

	public void login(Activity activity, final LoginCallbackListener listener) {
		final UserInfo user = signedIn();
		post(new Runnable() {
			public void run() {
				if (user == null) {
					listener.loginFail(-1, "取消登录");
				} else {
					listener.loginSuccess(0, user);
				}
			}
		});
	}

	public void switchUser(Activity activity, final SwitchUserListener listener) {
		final UserInfo user = signedIn();
		post(new Runnable() {
			public void run() {
				if (user == null) {
					listener.switchFail(-1, "取消切换");
				} else {
					listener.switchSuccess(0, user);
				}
			}
		});
	}

	public void pay(Activity activity, Map<String, Object> data, final PayCallbackListener listener) {
		payData = data;
		final boolean paid = StandInAccount.paid;
		final String orderNo = "SG" + (++orders);
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.paySuccess(orderNo, "支付成功");
				} else {
					listener.payFail(-1, orderNo, "支付取消");
				}
			}
		});
	}

	public void exit(final OnExitListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onCompleted();
			}
		});
	}

	public void onTerminate() {
	}

	private static UserInfo signedIn() {
		String userId = StandInAccount.userId;
		return userId == null ? null : new UserInfo(Long.parseLong(userId), "session-" + userId);
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

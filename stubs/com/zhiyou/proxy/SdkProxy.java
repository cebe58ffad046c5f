// Stand-in for the Zhiyou (huanliu) channel SDK (com.zhiyou), not the project's code.
// Only the members ZhiyouChannel and its helpers call. No UI, no network: answers go to the listener the
// project hands in, posted to the main Looper; the signed-in user and the billing answer come from
// standin.StandInAccount. Codes as the project reads them: init 1 = done; login 1 = signed in,
// 2 = cancelled; pay 1 = paid, else not.
package com.zhiyou.proxy;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zhiyou.common.OmnExitListener;
import com.zhiyou.common.OmnInitListener;
import com.zhiyou.common.OmnLoginListener;
import com.zhiyou.common.OmnPayListener;
import com.zhiyou.common.OmnResumeListener;
import com.zhiyou.common.PayData;
import com.zhiyou.common.SdkData;
import com.zhiyou.common.UserData;

import standin.StandInAccount;

public class SdkProxy {
	private static final SdkProxy INSTANCE = new SdkProxy();

	private UserData userData = new UserData("");

	public static SdkProxy getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, final OmnInitListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onFinished(1);
			}
		});
	}

	public void login(Activity activity, Object extra, final OmnLoginListener listener) {
		final String userId = StandInAccount.userId;
		post(new Runnable() {
			public void run() {
				if (userId == null) {
					listener.onFinished(2, "取消登录");
				} else {
					userData = new UserData(userId);
					listener.onFinished(1, "登录成功");
				}
			}
		});
	}

	public UserData getUserData() {
		return userData;
	}

	public SdkData getSdkData() {
		return new SdkData();
	}

	public void pay(Activity activity, PayData payData, final OmnPayListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			public void run() {
				listener.onFinished(paid ? 1 : 2, paid ? "支付成功" : "取消支付");
			}
		});
	}

	public void onExit(Activity activity, final OmnExitListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onFinished();
			}
		});
	}

	public void logout(Activity activity) {
		userData = new UserData("");
	}

	public void onResume(Activity activity, OmnResumeListener listener) {
	}

	public void onPause(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void showbar(Activity activity, boolean show) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

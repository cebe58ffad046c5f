// Stand-in for the Zhuoyou pay SDK (com.zhuoyou.pay.sdk), not the project's code.
// Only the members ZysSdkAdapter calls. No UI, no network: answers go to the
// listener the project hands in, posted to the main Looper; the billing answer
// comes from standin.StandInAccount.
package com.zhuoyou.pay.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zhuoyou.pay.sdk.entity.PayParams;
import com.zhuoyou.pay.sdk.listener.ZYInitListener;
import com.zhuoyou.pay.sdk.listener.ZYRechargeListener;

import standin.StandInAccount;

public class ZYGameManager {

	public static void init(Activity activity, final ZYInitListener listener) {
		post(new Runnable() {
			@Override
			public void run() {
				listener.iniSuccess();
			}
		});
	}

	public static void pay(final PayParams params, Activity activity, final ZYRechargeListener listener) {
		final boolean paid = StandInAccount.paid;
		post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.success(params, "支付成功");
				} else {
					listener.fail(params, "支付取消");
				}
			}
		});
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}

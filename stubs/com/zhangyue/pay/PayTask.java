// Stand-in for the iReader (Zhangyue) game SDK (com.zhangyue), not the project's code.
// Only the members ZhangyueSdkAdapter calls. No UI, no network: an unpaid order answers onPayError on the
// main Looper; a paid one (standin.StandInAccount.paid) has nothing to answer through.
package com.zhangyue.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandInAccount;

public class PayTask {
	public PayTask(Activity activity) {
	}

	public void pay(String order, final PayListener listener) {
		if (StandInAccount.paid) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onPayError(-1, "取消支付");
			}
		});
	}
}

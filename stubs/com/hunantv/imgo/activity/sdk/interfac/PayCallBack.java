// Stand-in for the Mango TV (HunanTV) game SDK (com.hunantv.imgo), not the project's code: the pay callback.
package com.hunantv.imgo.activity.sdk.interfac;

import com.hunantv.imgo.activity.sdk.bean.OrderInfo;

public interface PayCallBack {
	void cancel();

	void payFailed(int code, String msg);

	void paySuccess(OrderInfo info);
}

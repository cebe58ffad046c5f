// Stand-in for the Zhuoyou pay SDK (com.zhuoyou.pay.sdk), not the project's code.
// Signature taken from the project's implementers ZysRechargeListener and
// SdkCenterPayResultListener.
package com.zhuoyou.pay.sdk.listener;

import com.zhuoyou.pay.sdk.entity.PayParams;

public interface ZYRechargeListener {
	void success(PayParams params, String msg);

	void fail(PayParams params, String msg);
}

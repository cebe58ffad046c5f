/*
 * Forwards the ASGameSDK pay outcome to the common callback, with 0 for success and -2 for
 * failure.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.asyx.jdsdk.PayResultListener;

class JdkjPayResultListener implements PayResultListener {
	final JdkjChannelSdk sdk;

	JdkjPayResultListener(JdkjChannelSdk sdk) {
		this.sdk = sdk;
	}

	public void paySuccess() {
		CallbackUtil.notifyPayResult(this.sdk.callBack, 0);
	}

	public void payFail() {
		CallbackUtil.notifyPayResult(this.sdk.callBack, -2);
	}
}

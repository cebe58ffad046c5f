/*
 * Maps AnFengPaySDK payment results to the common pay result. Success gives 0, while failure and
 * cancel both give -1, so the caller cannot tell them apart. The order id and error message are
 * not passed on.
 */
package cn.rensavio.impl;

import com.anfeng.pay.inter.PayCallback;

import cn.draritro.commonsdk.util.CallbackUtil;

class AnFengPayCallback implements PayCallback {

	final AnFengSdkAdapter adapter;

	AnFengPayCallback(AnFengSdkAdapter anFengSdkAdapter) {
		adapter = anFengSdkAdapter;
	}

	@Override
	public void onPaySuccess(String orderId) {
		CallbackUtil.notifyPayResult(adapter.callBack, 0);
	}

	@Override
	public void onPayFailure(String errMsg) {
        CallbackUtil.notifyPayResult(adapter.callBack, -1);
	}

	@Override
	public void onPayCancel() {
		CallbackUtil.notifyPayResult(adapter.callBack, -1);
	}

}

/*
 * Reports each Umipay payment outcome to the adapter's callback through CallbackUtil, using 0 for
 * success and -2 for failure.
 */
package cn.rensavio.impl;

import net.ouwan.umipay.android.api.PayCallbackListener;

import cn.draritro.commonsdk.util.CallbackUtil;

/**
 * Umipay支付回调接口 
 * 
 */
class UmipayPayListener implements PayCallbackListener {
	final UmipaySdkAdapter adapter;

	UmipayPayListener(UmipaySdkAdapter adapter) {
		this.adapter = adapter;
	}

	public void onPay(int code) {
		// 仅2表示支付成功，其余均视为失败
		if (code == 2) {
			CallbackUtil.notifyPayResult(adapter.callBack,
					0);
		} else {
			CallbackUtil.notifyPayResult(adapter.callBack,
					-2);
		}
	}
}

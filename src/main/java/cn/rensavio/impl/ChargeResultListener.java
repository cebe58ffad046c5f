/*
 * Relays results of the library's charge call, which the adapter starts for amounts of zero or
 * below, to the adapter's callBack: code 0 on success and -2 on failure.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.SnowfishSdkHelper;

import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;

class ChargeResultListener implements SFOnlinePayResultListener {
	final /* synthetic */ SnowfishSdkAdapter adapter;
	final /* synthetic */ Activity activity;

	ChargeResultListener(SnowfishSdkAdapter adapter, Activity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	public void onSuccess(String orderID) {
		// The order id is not passed on; callBack gets only the result code.
		CallbackUtil.notifyPayResult(this.adapter.callBack, 0);
	}

	public void onFailed(String msg) {
		CallbackUtil.notifyPayResult(this.adapter.callBack, -2);
	}

	public void onOderNo(String oderno) {
		// The order number, with a label in front, goes to SnowfishSdkHelper.initGame, not to
		// callBack.
		SnowfishSdkHelper.initGame("订单号:" + oderno, this.activity);
	}
}

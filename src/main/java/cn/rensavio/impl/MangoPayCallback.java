/*
 * Maps payment outcomes to notifyPayResult on the owner's callback: success sends 0, while
 * cancellation and failure both send -2, discarding the failure code, message and OrderInfo.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.hunantv.imgo.activity.sdk.bean.OrderInfo;
import com.hunantv.imgo.activity.sdk.interfac.PayCallBack;

class MangoPayCallback implements PayCallBack {

	final MangoSdkImpl owner;
	

	MangoPayCallback(MangoSdkImpl owner) {
		this.owner=owner;
	}

	@Override
	public void cancel() {
		CallbackUtil.notifyPayResult(owner.callBack, -2);
	}

	@Override
	public void payFailed(int arg0, String arg1) {
		CallbackUtil.notifyPayResult(owner.callBack, -2);
	}

	@Override
	public void paySuccess(OrderInfo arg0) {
		CallbackUtil.notifyPayResult(owner.callBack, 0);
	}

}

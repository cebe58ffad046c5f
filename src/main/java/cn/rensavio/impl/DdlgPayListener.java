/*
 * Maps payment results from the channel SDK onto the common callback. Success reports 0 and any
 * payment error reports -2, without reading either payload.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

class DdlgPayListener implements OnPaymentListener {
	final DdlgSdk owner;

	DdlgPayListener(DdlgSdk owner) {
		this.owner = owner;
	}

	public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
		CallbackUtil.notifyPayResult(owner.callBack, 0);
	}


	public void paymentError(PaymentErrorMsg error) {
		CallbackUtil.notifyPayResult(owner.callBack, -2);
	}
}

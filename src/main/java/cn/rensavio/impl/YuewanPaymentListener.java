/*
 * Maps the SDK's payment outcome to the common pay result: 0 for success and -2 for any error,
 * without reading the callback data.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

class YuewanPaymentListener implements OnPaymentListener {
	final YuewanSdkAdapter adapter;

	YuewanPaymentListener(YuewanSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void paymentError(PaymentErrorMsg data) {
		CallbackUtil.notifyPayResult(adapter.callBack, -2);
	}

	@Override
	public void paymentSuccess(PaymentCallbackInfo data) {
		CallbackUtil.notifyPayResult(adapter.callBack, 0);
	}

}

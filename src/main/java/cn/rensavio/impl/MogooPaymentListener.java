/*
 * Turns Mogoo payment outcomes into pay results for the adapter's callBack through
 * CallbackUtil.notifyPayResult. Completion reports 0, while Mogoo errors, generic errors and
 * cancellation all report -2.
 */
package cn.rensavio.impl;

import android.os.Bundle;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.mogoo.error.MogooError;
import com.mogoo.listener.PaymentListener;

class MogooPaymentListener implements PaymentListener {
	
	final MogooSdkAdapter adapter;
	
	MogooPaymentListener(MogooSdkAdapter adapter){
		this.adapter = adapter;
	}

	/** 支付完成*/
	@Override
	public void onComplete(Bundle values) {
		CallbackUtil.notifyPayResult(adapter.callBack, 0);
	}

	/** 支付错误*/
	@Override
	public void onMogooError(MogooError e) {
		CallbackUtil.notifyPayResult(adapter.callBack, -2);
	}

	/** 支付错误*/
	@Override
	public void onError(Error e) {
		CallbackUtil.notifyPayResult(adapter.callBack, -2);
	}

	/** 取消支付*/
	@Override
	public void onCannel() {
		// Cancellation shares -2 with the error paths, so a cancelled payment can't be told apart
		// from a failed one downstream.
		CallbackUtil.notifyPayResult(adapter.callBack, -2);
	}
}

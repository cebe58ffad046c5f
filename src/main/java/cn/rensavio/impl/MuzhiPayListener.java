/*
 * Reports pay result 0 from onPayFinished, whatever int GameSDK passes, and -2 on cancellation,
 * both through the owner's callback.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import zty.sdk.listener.GameSDKPaymentListener;

class MuzhiPayListener implements GameSDKPaymentListener {
	final MuzhiSdkImpl owner;

	MuzhiPayListener(MuzhiSdkImpl owner) {
		this.owner = owner;
	}

	@Override
	public void onPayFinished(int arg0) {
		CallbackUtil.notifyPayResult(owner.callBack, 0);
	}

	@Override
	public void onPayCancelled() {
		CallbackUtil.notifyPayResult(owner.callBack, -2);
	}

}

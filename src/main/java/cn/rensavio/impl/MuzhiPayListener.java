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
		CallbackUtil.onPayResult(owner.callBack, 0);
	}

	@Override
	public void onPayCancelled() {
		CallbackUtil.onPayResult(owner.callBack, -2);
	}

}

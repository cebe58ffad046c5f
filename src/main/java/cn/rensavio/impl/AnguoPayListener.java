/*
 * Maps pay outcomes to the common pay result: success reports 0, while failure and user cancel
 * both report -2, so the game cannot tell them apart.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.anguotech.sdk.interfaces.PayCallBack;

class AnguoPayListener implements PayCallBack {

	final AnGuoSdk hub;

	AnguoPayListener(AnGuoSdk hub) {
		this.hub = hub;
	}

	@Override
	public void onSuccess(Object result) {
		CallbackUtil.notifyPayResult(hub.callBack, 0);
	}

	@Override
	public void onFail(Object result) {
		CallbackUtil.notifyPayResult(hub.callBack, -2);
	}

	@Override
	public void onCancel() {
		CallbackUtil.notifyPayResult(hub.callBack, -2);
	}

}

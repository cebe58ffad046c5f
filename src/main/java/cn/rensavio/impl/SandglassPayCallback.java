package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.sandglass.game.interf.SGPayCallBackInf;
import com.sandglass.game.model.SGResult;

class SandglassPayCallback implements SGPayCallBackInf {
	final SandglassSdk outerSdk;

	SandglassPayCallback(SandglassSdk sdk) {
		outerSdk = sdk;
	}

	@Override
	public void onPay(SGResult result) {

		if (result.isOK()) {
			CallbackUtil
					.notifyPayResult(outerSdk.callBack, 0);
		} else {
			CallbackUtil
					.notifyPayResult(outerSdk.callBack, -2);
		}
	}
}

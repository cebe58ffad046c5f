/*
 * Maps LenovoGameApi.doPay result codes onto the common pay result: 1001 becomes 0, while 1003 and
 * every other code become -2, each with its own log line.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.lenovo.lsf.gamesdk.IPayResult;

class LenovoPayCallback implements IPayResult {
	final LenovoSdk outerSdk;

	LenovoPayCallback(LenovoSdk sdk) {
		outerSdk = sdk;
	}

	public void onPayResult(int resultCode, String orderid, String signMsg) {
		if (1001 == resultCode) {
			CallbackUtil
					.notifyPayResult(outerSdk.mCallBack, 0);
		} else if (1003 == resultCode) {
			CallbackUtil
					.notifyPayResult(outerSdk.mCallBack, -2);
			LogUtil.log("return cancel");
		} else {
			// Any code other than 1001 and 1003 ends here.
			LogUtil.log("支付失败");
			CallbackUtil.notifyPayResult(outerSdk.mCallBack,
					-2);
		}
	}

}

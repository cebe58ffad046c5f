/*
 * Maps the Gfan pay status onto the common pay result: Success gives 0, while a user break and a
 * failure both give -2.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.mappn.sdk.gfanpay.GfanPay;
import com.mappn.sdk.gfanpay.GfanPayResult;

class GfanPayListener implements GfanPay.Listener {
	final GfanChannelSdk sdk;

	GfanPayListener(GfanChannelSdk sdk) {
		this.sdk = sdk;
	}

	public void onComplete(GfanPayResult result) {
		switch(result.getStatusCode()) {
		case Success:
			LogUtil.log("支付成功");
			CallbackUtil.notifyPayResult(this.sdk.callBack, 0);
			break;
		case UserBreak:
			LogUtil.log("支付取消");
			CallbackUtil.notifyPayResult(this.sdk.callBack, -2);
			break;
		case Fail:
			LogUtil.log("支付失败");
			CallbackUtil.notifyPayResult(this.sdk.callBack, -2);
			break;
		// Any other status sends no pay result at all.
		default:
			break;
		}

	}
}

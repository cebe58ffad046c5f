/*
 * Maps Meizu payment results to the common callback: status 0 reports 0, every other status
 * reports -2, and only codes other than 0 and 2 are logged with their message.
 */
package cn.rensavio.impl;

import android.os.Bundle;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.online.model.model.MzBuyInfo;

class MeizuPayListener implements MzPayListener {
	final /* synthetic */ MeizuPayRunnable task;

	MeizuPayListener(MeizuPayRunnable meizuPayRunnable) {
		this.task = meizuPayRunnable;
	}

	public void onPayResult(int statusCode, Bundle params, String message) {
		switch (statusCode) {
		case 0:
			// The result bundle is decoded only for this log line; callers receive just the
			// numeric result.
			LogUtil.log("支付成功 : " + MzBuyInfo.fromBundle(params).toString());
			CallbackUtil.notifyPayResult(this.task.sdk.callBack, 0);
			return;
		case 2:
			CallbackUtil.notifyPayResult(this.task.sdk.callBack, -2);
			return;
		default:
			CallbackUtil.notifyPayResult(this.task.sdk.callBack, -2);
			LogUtil.log("支付失败 : " + message + " , code = " + statusCode);
			return;
		}
	}
}

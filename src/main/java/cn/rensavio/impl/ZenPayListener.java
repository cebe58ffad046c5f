/*
 * Maps the Zen SDK payment outcome to the adapter's callback. Any error reports code -2 and
 * completion reports 0, and both cases log the result or the error message.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

class ZenPayListener implements RequestListener {

	final ZenSdkAdapter owner;
	ZenPayListener(ZenSdkAdapter adapter){
		owner = adapter;
	}
	@Override
	public void onError(ZenException zenException) {
		LogUtil.log("充值回调结果=" + zenException.getErrorMessage());
		CallbackUtil.notifyPayResult(owner.callback, -2);
	}

	@Override
	public void onComplete(String s) {
		LogUtil.log("充值回调结果=" + s);
		CallbackUtil.notifyPayResult(owner.callback, 0);
	}
}

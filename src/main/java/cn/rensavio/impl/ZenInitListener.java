/*
 * Forwards the Zen SDK init result to the adapter's callback. Success reports code 0, and failure
 * logs the error message and reports -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

class ZenInitListener implements RequestListener {
	final ZenSdkAdapter owner;
	ZenInitListener(ZenSdkAdapter adapter){
		owner = adapter;
	}
	@Override
	public void onError(ZenException zenException) {
		LogUtil.log("" + zenException.getErrorMessage(), "初始化失败 失败信息为");
		owner.callback.initOnFinish("初始化失败", -1);
	}

	@Override
	public void onComplete(String s) {
		owner.callback.initOnFinish("初始化成功", 0);
	}
}

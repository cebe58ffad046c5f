/*
 * Passes the Qihoo dispatcher's result to the owning Qihoo360Sdk. A non-empty string is logged and
 * handled as a login result; otherwise result code 2 is reported.
 */
package cn.rensavio.impl;

import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import cn.draritro.commonsdk.util.LogUtil;

/**
 * 360SDK 调度回调接口
 * 
 */
class QihooDispatcherListener implements IDispatcherCallback {
	final Qihoo360Sdk dispatcher;

	QihooDispatcherListener(Qihoo360Sdk dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public void onFinished(String data) {
		if (!TextUtils.isEmpty(data)) {
			LogUtil.log(data, "commonSDK");
			dispatcher.onLoginResult(data);
		} else {
			dispatcher.notifyResult(2);
		}
	}
}

/*
 * Forwards each finished dispatcher result string unchanged to the owning Qihoo360Sdk's
 * onPayResult.
 */
package cn.rensavio.impl;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

class QihooDispatcher implements IDispatcherCallback {

	final Qihoo360Sdk sdk;

	QihooDispatcher(Qihoo360Sdk sdkArg) {
		this.sdk = sdkArg;
	}

	public void onFinished(String result) {
		sdk.onPayResult(result);
	}
}

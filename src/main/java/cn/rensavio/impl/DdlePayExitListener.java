/*
 * Called when the SDK's pay screen is left; it logs the returned value and reports pay result -2
 * for every call, with no success path.
 */
package cn.rensavio.impl;

import android.util.Log;

import com.plugin.interfaces.SDKListener;

import cn.draritro.commonsdk.util.CallbackUtil;

class DdlePayExitListener implements SDKListener<Object> {

	private final DdleSdkImpl owner;

	DdlePayExitListener(DdleSdkImpl owner){
		this.owner = owner;
	}

	@Override
	public void onFinish(Object paramT) {
		Log.d("支付退出", "<---loginExitListener--->支付退出" + paramT);
		CallbackUtil.notifyPayResult(owner.callBack, -2);
	}
}

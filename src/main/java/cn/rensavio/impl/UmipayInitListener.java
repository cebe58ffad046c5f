/*
 * Passes the Umipay init result to the common init callback. On result 0 it also creates the
 * floating menu on the adapter's activity, which UmipayAccountListener shows after a successful
 * login.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import net.ouwan.umipay.android.api.InitCallbackListener;
import net.ouwan.umipay.android.api.UmipayFloatMenu;

/**
 * Umipay初始化回调接口 
 * 
 */
class UmipayInitListener implements InitCallbackListener {
	final UmipaySdkAdapter adapter;
	final CommonSdkCallBack callBack;

	UmipayInitListener(UmipaySdkAdapter adapter, CommonSdkCallBack callBack) {
		this.adapter = adapter;
		this.callBack = callBack;
	}

	@Override
	public void onSdkInitFinished(int result, String errMsg) {
		if (result == 0) {
			callBack.initOnFinish("初始化成功", 0);
			UmipayFloatMenu.getInstance().create(adapter.activity);
		} else {
			callBack.initOnFinish("初始化失败" + errMsg, -1);
		}
	}
}

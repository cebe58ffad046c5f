/*
 * Turns the Mogoo init result into the common init callback: only code 200 counts as success and
 * reports 0, and every other code reports -1, with the SDK's message text ignored.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.mogoo.appserver.MGCallbackListener;

class MogooInitListener implements MGCallbackListener {
	
	final MogooSdkAdapter adapter;
	final CommonSdkCallBack callBack;

	MogooInitListener(MogooSdkAdapter adapter, CommonSdkCallBack callback){
		this.adapter = adapter;
		this.callBack = callback;
	}

	@Override
	public void callback(int code, String arg1) {
		if(code == 200){
			callBack.initOnFinish("初始化成功", 0);
		}else{
			callBack.initOnFinish("初始化失败", -1);
		}
	}
}

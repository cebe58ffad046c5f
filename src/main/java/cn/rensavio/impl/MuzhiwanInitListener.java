/*
 * Forwards the Muzhiwan SDK's init result to the common callback.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.muzhiwan.sdk.core.callback.MzwInitCallback;

//初始化回调
class MuzhiwanInitListener implements MzwInitCallback {
	
	final MuzhiwanSdkAdapter adapter;
	final CommonSdkCallBack callBack;
	
	MuzhiwanInitListener(MuzhiwanSdkAdapter adapter, CommonSdkCallBack callback){
		this.adapter = adapter;
		this.callBack = callback;
	}

    @Override
    public void onResult(int i, String s) {
        // The SDK's code and message are ignored, so every outcome is reported as success with
        // code 0.
        callBack.initOnFinish("初始化成功" , 0);
    }
}

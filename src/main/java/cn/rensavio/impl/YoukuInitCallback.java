/*
 * Reports the channel SDK's initialisation outcome, started by YoukuSdkImpl.init, to the common
 * callback. Success gives code 0; failure gives -1 with the SDK's message appended.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

/**
 * 初始化回调
 * 
 */
class YoukuInitCallback implements YKCallBack {
    
	final YoukuSdkImpl sdk;
	final CommonSdkCallBack callBack;
	
	
	YoukuInitCallback(YoukuSdkImpl sdk, CommonSdkCallBack callBack){
		this.sdk = sdk;
		this.callBack = callBack;
		
	}

	@Override
	public void onSuccess(Bean bean) {
		callBack.initOnFinish("初始化成功",0);
	}

	@Override
	public void onFailed(String msg) {
		callBack.initOnFinish("初始化失败"+msg,-1);
	}

}

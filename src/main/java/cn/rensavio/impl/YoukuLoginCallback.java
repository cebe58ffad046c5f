/*
 * Receives the login outcome from the autoLogin call in YoukuSdkImpl. On success it hands the
 * returned bean to a YoukuSessionTask run on the UI thread of sdk.activity. On failure it logs the
 * message and reports login failure -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

/**
 * 登录结果回调
 * 
 */
class YoukuLoginCallback implements YKCallBack {
	
	
	
	final YoukuSdkImpl sdk;
	
	
	YoukuLoginCallback(YoukuSdkImpl sdk){
		this.sdk = sdk;
		
	}


	@Override
	public void onSuccess(Bean bean) {
		sdk.activity.runOnUiThread(new YoukuSessionTask(this, bean));
	}

	@Override
	public void onFailed(String msg) {
		LogUtil.log("login failure ="+msg);
		CallbackUtil.loginFailed(sdk.activity, sdk.callBack, -1);
	}

}

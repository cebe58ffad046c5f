/*
 * Receives the Muzhiwan login result and hands it to a MuzhiwanLoginResultTask on the UI thread.
 * It keeps the original login info so that a switch-account result can restart login with it.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;

import com.muzhiwan.sdk.core.callback.MzwLoignCallback;

class MuzhiwanLoginCallback extends MzwLoignCallback {
	
	final CommonSdkLoginInfo info;
	final MuzhiwanSdkAdapter adapter;

	MuzhiwanLoginCallback(MuzhiwanSdkAdapter adapter, CommonSdkLoginInfo userLoginInfo){
		this.adapter = adapter;
		this.info = userLoginInfo;
	}

	/**
	 * 登录回调
     * @param registResult (登录)结果
     * @param token 用户的登录凭证
     */
	@Override
	public void onResult(int registResult, String token) {
		LogUtil.log("登录结果:" + registResult);
		// Without a stored activity there is no UI thread to post to, so the result is dropped and
		// no login callback fires.
		if(adapter.activity != null){
            adapter.activity.runOnUiThread(new MuzhiwanLoginResultTask(this,  registResult, token));
    	}
	}

}

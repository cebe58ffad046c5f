/*
 * Registered with YKPlatform.startYKFloat in YoukuMessageHandler. When called, it logs out through
 * YKPlatform with the given context and then reports ReloginOnFinish with code 0.
 */
package cn.rensavio.impl;

import android.content.Context;

import com.youku.gamesdk.act.YKCallBackWithContext;
import com.youku.gamesdk.act.YKPlatform;

/**
 * 切换账号回调
 * 
 */
class YoukuLogoutCallback implements YKCallBackWithContext {
	
	
	final YoukuSdkImpl sdk;
	
	
	YoukuLogoutCallback(YoukuSdkImpl sdk){
		this.sdk = sdk;
		
	}

	@Override
	public void callback(Context arg0) {
		YKPlatform.logout(arg0);
		sdk.callBack.ReloginOnFinish("切换账号", 0);
	}

}

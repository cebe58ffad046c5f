/*
 * Waits for the splash animation to end before setting up payment with the sdk's activity and
 * appId, then reports init success with code 0.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.appchina.usersdk.SplashListener;
import com.iapppay.mpay.ifmgr.SDKApi;

class SplashFinishListener implements SplashListener
{
	final YyhuiSdk sdk;

	SplashFinishListener(YyhuiSdk sdk)
	{
		this.sdk = sdk;
	}

	public void onAnimOver()
	{
		LogUtil.log("appid---"+sdk.appId);
		SDKApi.init(sdk.activity, 1, sdk.appId);
		sdk.callBack.initOnFinish("初始化成功", 0);
	}
}

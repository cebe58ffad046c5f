/*
 * Bridges the login dialog's auto-login event to the SDK: it clears the cancelled flag, then sends
 * a single login notification.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginDialog;

class AutoLoginCallback implements LoginDialog.LoginCallback
{
	final YsdkCommonSdk sdk;

	AutoLoginCallback(YsdkCommonSdk sdk)
	{
		this.sdk = sdk;
	}

	@Override
	public void onAutoLogin() 
	{
		sdk.autoLoginCancelled = false;	
		LogUtil.log("自动登录发送登录回调");
		sdk.notifyLoginOnce();
	}
}

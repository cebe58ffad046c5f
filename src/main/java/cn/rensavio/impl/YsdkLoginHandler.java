package cn.rensavio.impl;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

@SuppressLint("HandlerLeak") class YsdkLoginHandler extends Handler
{
	final YsdkCommonSdk sdk;

	YsdkLoginHandler(YsdkCommonSdk sdk)
	{
		this.sdk = sdk;
	}

	@Override
	public void handleMessage(Message msg)
	{
		if(msg.what == 1)
		{
			if(sdk.loginDialog != null)
			{
				if(sdk.autoLoginCancelled)
				{
					
				}
				else
				{
					sdk.loginDialog.show();
					LogUtil.log("登录窗口弹出");
					sdk.autoLoginCancelled = true;	
				}
					
			}
		}
		if(msg.what == 9000)
		{
			CallbackUtil.notifyPayResult(sdk.callBack, 0);
		}
		else if(msg.what == 9001)
		{
			CallbackUtil.notifyPayResult(sdk.callBack, -2);
		}
	}
}

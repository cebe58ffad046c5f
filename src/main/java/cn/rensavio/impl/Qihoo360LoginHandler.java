package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;

class Qihoo360LoginHandler extends Handler {
	final /* synthetic */ Qihoo360Sdk sdk;

	Qihoo360LoginHandler(Qihoo360Sdk qihoo360Sdk) {
		this.sdk = qihoo360Sdk;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		case 200:
			String userName = CommonBackLoginInfo.getInstance().userId;
			CallbackUtil.notifyLoginSuccess(this.sdk.activity, userName, userName,
					this.sdk.callBack);
			this.sdk.getAdult(this.sdk.activity);
		default:
		}
	}
}

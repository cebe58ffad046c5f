/*
 * Runs on the looper it was created on. It turns InitEventHandler's message 0 into a login attempt
 * and message -1 into a login failure reported to owner.callback with code -2.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

class InitHandler extends Handler {

	final HuaweiChannel owner;

	InitHandler(HuaweiChannel context) {
		this.owner = context;
	}


	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			LogUtil.log("huawei init succes ok");
			owner.login(owner.activity, owner.loginInfo);
		} else if (msg.what == -1) {
			CallbackUtil.loginFailed(owner.activity, owner.callback,
					-2);
			LogUtil.log("huawei init err ");
		} else if (msg.what == 200) {
		}
	}

}

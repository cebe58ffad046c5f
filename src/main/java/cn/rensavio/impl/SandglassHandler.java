/*
 * Handler given to CallbackUtil.verifySession by SandglassUserListener; msg.what decides whether
 * the login completes or fails, on the Looper of the thread that built SandglassSdk.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;

import com.sandglass.game.SGGameProxy;

class SandglassHandler extends Handler {
	final SandglassSdk outerSdk;

	SandglassHandler(SandglassSdk sdk) {
		outerSdk = sdk;
	}

	@Override
	public void handleMessage(Message msg) {
		// Only 200 counts as success: the verified userId becomes the shared static, the uid and
		// the name, then the server is set up and the float menu is shown. Any other code reports
		// -1 and hides the menu.
		if (msg.what == 200) {
			SandglassSdk.userId = CommonBackLoginInfo.getInstance().userId;
			SGGameProxy.instance().setUid(SandglassSdk.userId);// 设置用户id
			SGGameProxy.instance().setUName(SandglassSdk.userId);// 设置用户昵称
			outerSdk.initServer2();
			CallbackUtil.notifyLoginSuccess(SandglassSdk.currentActivity,
					SandglassSdk.userId, SandglassSdk.userId, outerSdk.callBack);
			SGGameProxy.instance().showFloatMenu(SandglassSdk.currentActivity);
		} else {
			CallbackUtil.loginFailed(SandglassSdk.currentActivity,
					outerSdk.callBack, -1);
			SGGameProxy.instance().hideFloatMenu(SandglassSdk.currentActivity);// 隐藏悬浮球
		}
	}
}

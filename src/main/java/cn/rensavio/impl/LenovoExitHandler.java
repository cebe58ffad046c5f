/*
 * Handler that, on any message, tells the game through LenovoSdk.mCallBack that the exit view
 * finished with code 0.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

class LenovoExitHandler extends Handler {
	final LenovoSdk outerSdk;

	LenovoExitHandler(LenovoSdk sdk) {
		outerSdk = sdk;
	}

	@Override
	public void handleMessage(Message msg) {
		outerSdk.mCallBack.exitViewOnFinish("退出游戏",
				0);
	}

}

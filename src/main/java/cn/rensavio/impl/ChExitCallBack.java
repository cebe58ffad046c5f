/*
 * When the SDK confirms exit, reports it to the game callback with code 0.
 */
package cn.rensavio.impl;

import com.chsdk.api.ExitCallBack;

class ChExitCallBack implements ExitCallBack {
	final ChChannel channel;

	ChExitCallBack(ChChannel chChannel) {
		channel = chChannel;
	}

	public void exit() {
		channel.callBack.exitViewOnFinish("退出游戏", 0);
	}
}

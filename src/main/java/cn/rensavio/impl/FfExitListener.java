package cn.rensavio.impl;

import com.ff.gamesdk.callback.FFCallback;

import java.util.Map;

/** FF退出界面回调 */
class FfExitListener implements FFCallback {
	final FfChannel channel;

	FfExitListener(FfChannel channel) {
		this.channel = channel;
	}

	public void callback(int resultCode, String resultMsg, Map content) {
		if (resultCode == 0) {
			this.channel.callBack.exitViewOnFinish("游戏退出", 0);
		} else {
			this.channel.callBack.exitViewOnFinish("继续游戏", -1);
		}
	}
}

/*
 * Reports init success to the game once the SDK signals completion, since DownjoyChannel.init does
 * not report success itself.
 */
package cn.rensavio.impl;

import com.downjoy.InitListener;

class DownjoyInitListener implements InitListener {
	final DownjoyChannel channel;

	DownjoyInitListener(DownjoyChannel downjoyChannel) {
		channel = downjoyChannel;
	}

	public void onInitComplete() {
		channel.callBack.initOnFinish("初始化成功", 0);
	}
}

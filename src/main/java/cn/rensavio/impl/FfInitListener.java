/*
 * Passes the FF SDK's init result to the common callback, with code 0 for success and -1 for
 * failure.
 */
package cn.rensavio.impl;

import com.ff.gamesdk.callback.FFInitCallback;

class FfInitListener implements FFInitCallback {
	final FfChannel channel;

	FfInitListener(FfChannel channel) {
		this.channel = channel;
	}

	public void onSuccess() {
		this.channel.callBack.initOnFinish("初始化成功", 0);
	}

	public void onFailed() {
		this.channel.callBack.initOnFinish("初始化失败,获取参数失败", -1);
	}
}

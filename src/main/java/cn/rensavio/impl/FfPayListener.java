package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.ff.gamesdk.callback.FFCallback;

import java.util.Map;

/** FF支付回调 */
class FfPayListener implements FFCallback {
	final FfChannel channel;

	FfPayListener(FfChannel channel) {
		this.channel = channel;
	}

	public void callback(int resultCode, String resultMsg, Map content) {
		if (resultCode == 0) {
			CallbackUtil.notifyPayResult(this.channel.callBack, 0);
		} else {
			CallbackUtil.notifyPayResult(this.channel.callBack, -2);
		}
	}
}

/*
 * Maps the SDK pay result onto the game callback: success becomes 0 and failure becomes -2, and
 * the message is dropped.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.chsdk.api.PayCallBack;

class ChPayCallBack implements PayCallBack {
	final ChChannel channel;

	ChPayCallBack(ChChannel chChannel) {
		channel = chChannel;
	}

	public void success(String message) {
		CallbackUtil.notifyPayResult(channel.callBack, 0);
	}

	public void failed(String message) {
		CallbackUtil.notifyPayResult(channel.callBack, -2);
	}
}

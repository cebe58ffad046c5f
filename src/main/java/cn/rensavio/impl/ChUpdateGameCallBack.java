/*
 * Game-update callback handed to CHSdk.init; its dismiss hook does nothing.
 */
package cn.rensavio.impl;

import com.chsdk.api.UpdateGameCallBack;

class ChUpdateGameCallBack implements UpdateGameCallBack {
	final ChChannel channel;

	ChUpdateGameCallBack(ChChannel chChannel) {
		channel = chChannel;
	}

	public void dismiss() {
	}
}

/*
 * Receives the enter-game result; success and failure are both ignored, so the game is told
 * neither outcome.
 */
package cn.rensavio.impl;

import com.chsdk.api.EnterGameCallBack;

class ChEnterGameCallBack implements EnterGameCallBack {
	final ChEnterGameRunnable runnable;

	ChEnterGameCallBack(ChEnterGameRunnable chEnterGameRunnable) {
		runnable = chEnterGameRunnable;
	}

	public void success() {
	}

	public void failed(String message) {
	}
}

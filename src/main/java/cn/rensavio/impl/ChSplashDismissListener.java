/*
 * Listener handed to CHSdk.init; dismiss ignores its argument and does nothing.
 */
package cn.rensavio.impl;

import com.chsdk.api.SplashDismissListener;

class ChSplashDismissListener implements SplashDismissListener {
	final ChChannel channel;

	ChSplashDismissListener(ChChannel chChannel) {
		channel = chChannel;
	}

	public void dismiss(boolean dismissed) {
	}
}

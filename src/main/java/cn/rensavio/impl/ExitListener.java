/*
 * Implements the online exit-callback interface with both callbacks left empty, so exit events
 * trigger nothing here.
 */
package cn.rensavio.impl;

import com.snowfish.cn.ganga.helper.SFOnlineExitListener;

class ExitListener implements SFOnlineExitListener {
	final /* synthetic */ SnowfishSdkAdapter adapter;

	ExitListener(SnowfishSdkAdapter adapter) {
		this.adapter = adapter;
	}

	public void onNoExiterProvide() {
	}

	public void onSDKExit(boolean hasWindow) {
	}
}

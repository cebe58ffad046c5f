/*
 * Receives SGGameProxy.exit outcomes: onExit reports exit finished with code 0 to the game
 * callback, and onNo3rdExiterProvide does nothing.
 */
package cn.rensavio.impl;

import com.sandglass.game.interf.SGExitCallbackInf;

class SandglassExitCallback implements SGExitCallbackInf {
	final SandglassSdk outerSdk;

	SandglassExitCallback(SandglassSdk sdk) {
		outerSdk = sdk;
	}

	@Override
	public void onExit() {
		outerSdk.callBack.exitViewOnFinish("游戏退出",
				0);
	}

	@Override
	public void onNo3rdExiterProvide() {
	}
}

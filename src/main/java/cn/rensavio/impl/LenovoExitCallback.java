/*
 * Receives the result of LenovoGameApi.doQuit; only a successful result posts message 0 to
 * LenovoSdk.exitHandler, and failures are dropped.
 */
package cn.rensavio.impl;

import com.lenovo.lsf.gamesdk.IAuthResult;

class LenovoExitCallback implements IAuthResult {
	final LenovoSdk outerSdk;

	LenovoExitCallback(LenovoSdk sdk) {
		outerSdk = sdk;
	}

	@Override
	public void onFinished(boolean isSuccess, String message) {
		if (isSuccess) {
			outerSdk.exitHandler.sendEmptyMessage(0);
		}
	}

}

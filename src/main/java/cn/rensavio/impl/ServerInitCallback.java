/*
 * Receives the result of SGGameProxy.initServer started by SandglassSdk.initServer2; neither the
 * result nor the bundle is read.
 */
package cn.rensavio.impl;

import android.os.Bundle;

import com.sandglass.game.interf.SGCommonResult;
import com.sandglass.game.model.SGResult;

class ServerInitCallback extends SGCommonResult {
	final SandglassSdk outerSdk;

	ServerInitCallback(SandglassSdk sdk) {
		outerSdk = sdk;
	}

	@Override
	public void onComplete(SGResult result, Bundle bundle) {
	}
}

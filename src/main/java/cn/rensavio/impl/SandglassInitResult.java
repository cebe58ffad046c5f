/*
 * Completion callback for SGGameProxy.initWithConfig; it reports the init result to the game and
 * sets the static SandglassSdk.initialized flag, which gates login, pay and update checks.
 */
package cn.rensavio.impl;

import android.os.Bundle;

import com.sandglass.game.interf.SGCommonResult;
import com.sandglass.game.model.SGResult;

class SandglassInitResult extends SGCommonResult {
	final SandglassSdk outerSdk;

	SandglassInitResult(SandglassSdk sdk) {
		outerSdk = sdk;
	}

	@Override
	public void onComplete(SGResult result, Bundle bundle) {

		if (result != null && result.isOK()) {
			// initOnFinish runs before the flag is set, so code inside it still sees the previous
			// value.
			outerSdk.callBack.initOnFinish("初始化成功",
					0);
			SandglassSdk.initialized = true;
		} else {
			outerSdk.callBack.initOnFinish("初始化失败,获取参数失败",
					-1);
			SandglassSdk.initialized = false;
		}
	}
}

/*
 * When an account switch completes, the stored user id is cleared and the response goes to the
 * same dispatch as a normal login.
 */
package cn.rensavio.impl;

import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

class ZenSwitchListener implements RequestListener {

	final ZenSdkAdapter owner;
	ZenSwitchListener(ZenSdkAdapter adapter){
		owner = adapter;
	}
	@Override
	public void onError(ZenException zenException) {
	}

	@Override
	public void onComplete(String s) {
		ZenSdkAdapter.userId = "";
		ZenSdkAdapter.dispatchLoginResponse(owner, s);
	}
}

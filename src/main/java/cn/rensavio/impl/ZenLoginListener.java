/*
 * Routes Zen SDK login results. Errors are logged and end in the adapter's loginFailed, and a
 * successful raw response goes to dispatchLoginResponse.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

class ZenLoginListener implements RequestListener {
	final ZenSdkAdapter owner;
	ZenLoginListener(ZenSdkAdapter adapter){
		owner = adapter;
	}
	@Override
	public void onError(ZenException zenException) {
		LogUtil.log("" + zenException.getErrorMessage(), "login");
		owner.loginFailed();
	}
	@Override
	public void onComplete(String s) {
		ZenSdkAdapter.dispatchLoginResponse(owner, s);
	}
}

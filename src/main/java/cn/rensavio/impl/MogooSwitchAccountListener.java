/*
 * Treats a Mogoo account switch as a fresh login. Completion goes through the adapter's
 * onLoginSuccess, the same path as a normal login, so the session data and the static mid are
 * replaced. Cancel reports login code 2, and either kind of error reports -1 through
 * notifyLoginResult.
 */
package cn.rensavio.impl;

import android.os.Bundle;

import cn.draritro.commonsdk.util.LogUtil;

import com.mogoo.error.DialogError;
import com.mogoo.error.MogooError;
import com.mogoo.listener.DialogListener;

class MogooSwitchAccountListener implements DialogListener {
	
	final MogooSdkAdapter adapter;
	
	MogooSwitchAccountListener(MogooSdkAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onCannel() {
		LogUtil.log("MgSwitchAccount.onCannel");
		adapter.notifyLoginResult(2);
	}

	@Override
	public void onComplete(Bundle values) {
		LogUtil.log("MgSwitchAccount.onComplete");
		adapter.onLoginSuccess(values);
	}

	@Override
	public void onMogooError(MogooError e) {
		LogUtil.log("MgLogin.onMogooError code="+e.getMErrorCode()+"  msg="+e.getMErrorMessage());
		adapter.notifyLoginResult(-1);
	}

	@Override
	public void onError(DialogError e) {
		LogUtil.log("MgLogin.onError code="+e.getMError()+"  msg="+e.getMessage());
		adapter.notifyLoginResult(-1);
	}
}

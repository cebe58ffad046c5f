/*
 * When the assistant reports an account switch, it logs it, tells the game to relogin with code 1,
 * then starts a fresh login on the owning platform.
 */
package cn.rensavio.impl;

import com.coolcloud.uac.android.gameassistplug.GameAssistApi;

import cn.draritro.commonsdk.util.LogUtil;

class AccountSwitchListener implements GameAssistApi.SwitchingAccount {

	private final ColPayPlatform owner;
	
	AccountSwitchListener(ColPayPlatform owner){
		this.owner = owner;
	}

	@Override
	public void onSwitchingAccounts() {
		LogUtil.log("onSwitchingAccounts");
		owner.callBack.ReloginOnFinish("切换账号", 1);
		owner.startNewLogin();
	}
}

/*
 * Handles FF account-switch results and ignores nonzero codes. On success it either finishes a
 * switch started by relogin, by opening login, or reports a switch made inside the SDK as a
 * relogin.
 */
package cn.rensavio.impl;

import com.ff.gamesdk.callback.FFCallback;

import java.util.Map;

class FfSwitchAccountListener implements FFCallback {
	final FfChannel channel;

	FfSwitchAccountListener(FfChannel channel) {
		this.channel = channel;
	}

	public void callback(int resultCode, String resultMsg, Map content) {
		if (resultCode == 0) {
			if (this.channel.switchingAccount) {
				this.channel.login(this.channel.activity, this.channel.pendingLoginInfo);
				this.channel.switchingAccount = false;
			} else {
				this.channel.callBack.ReloginOnFinish("用户切换账号", 0);
			}
		}
	}
}

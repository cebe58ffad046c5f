/*
 * Handles account-status events from UnipayAccountPlatform, and UnipayInitListener registers it
 * only after a successful init. A switch refreshes the channel's userInfo, reports a relogin with
 * code 4 and reruns login success, while logout reports code 0.
 */
package cn.rensavio.impl;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

class UnipayAccountListener implements AccountAPI.OnAccountStatusChangedListener {

    final UnipayChannel channel;

    UnipayAccountListener(UnipayChannel channel) {
        this.channel = channel;
    }
    @Override
    public void onAccountSwitched() {
        if (this.channel.callBack != null)
            try {
                this.channel.userInfo = UnipayAccountPlatform.getInstance().getCurrentUserInfo();
                if (this.channel.userInfo != null) {
                    this.channel.callBack.ReloginOnFinish("切换帐号成功",
                            4);
                    this.channel.onLoginSuccess();
                }
            } catch (Exception ex) {
            }
    }

    @Override
    public void onLogout() {
        this.channel.callBack.logoutOnFinish("注销成功",
                0);
    }

}

/*
 * Handles the result of UnipayChannel.relogin's account switch. A completed switch re-reads the
 * current user. A user runs the login-success path, while a null user or an exception runs the
 * failure path. Errors are only printed, and onLogout reports logout with code 0.
 */
package cn.rensavio.impl;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

class UnipaySwitchListener implements AccountAPI.OnSwitchAccountResultListener {

    final UnipayChannel channel;

    UnipaySwitchListener(UnipayChannel channel) {
        this.channel = channel;
    }


    public void onLogout() {
        this.channel.callBack.logoutOnFinish("注销成功", 0);
        System.out.println("onLogout");
    }

    @Override
    public void onError(int paramInt, String paramString) {
        // No callback reaches the game on error.
        System.out.println("onError" + paramString);
    }

    @Override
    public void onAccountSwitched() {
        if (this.channel.callBack != null)
            try {
                this.channel.userInfo = UnipayAccountPlatform.getInstance().getCurrentUserInfo();
                if (this.channel.userInfo == null) {
                    this.channel.onLoginFailed();
                } else {
                    this.channel.onLoginSuccess();
                }
            } catch (Exception ex) {
                this.channel.onLoginFailed();
            }
    }

}

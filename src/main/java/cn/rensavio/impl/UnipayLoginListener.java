/*
 * Handles the login result. On code 0 it reads the current user into the channel and runs the
 * success path only if a user comes back, so a null user reports nothing. Any other code reports
 * failure.
 */
package cn.rensavio.impl;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

class UnipayLoginListener implements AccountAPI.OnLoginResultListener {
    final UnipayChannel channel;

    UnipayLoginListener(UnipayChannel channel) {
        this.channel = channel;
    }
    @Override
    public void onLoginResult(int result_code) {
        if (result_code == 0) {
            UnipayChannel unipayLogin  = this.channel;
            unipayLogin.userInfo = UnipayAccountPlatform.getInstance().getCurrentUserInfo();
            if (unipayLogin.userInfo != null) {
                unipayLogin.onLoginSuccess();
            }
        } else {
            this.channel.onLoginFailed();
        }
    }
}

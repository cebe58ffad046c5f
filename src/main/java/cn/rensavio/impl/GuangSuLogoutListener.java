/*
 * Completes a relogin. After a successful logout it clears the stored user info and calls login
 * again with the saved login info; any other logout result reports login failure -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.guangsu.platform.listener.OnLogoutListener;

class GuangSuLogoutListener implements OnLogoutListener {
    final GuangSuChannel channel;
    final CommonSdkLoginInfo commonSdkLoginInfo;

    GuangSuLogoutListener(GuangSuChannel guangSuChannel, CommonSdkLoginInfo commonSdkLoginInfo) {
        this.channel = guangSuChannel;
        this.commonSdkLoginInfo = commonSdkLoginInfo;
    }

    public void logoutCallback(int i) {
        if (i == 1) {
            // Cleared before the new login starts, so the old user's info is gone even if that
            // login later fails.
            this.channel.userInfo = null;
            this.channel.login(this.channel.activity, this.commonSdkLoginInfo);
            return;
        }
        this.channel.notifyLoginFailed(-1);
    }
}

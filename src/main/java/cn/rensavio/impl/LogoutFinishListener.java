/*
 * Finishes a plain logout. Result 1 clears the channel's user info and reports logout code 0; any
 * other result reports -1 and leaves the user info unchanged.
 */
package cn.rensavio.impl;

import com.guangsu.platform.listener.OnLogoutListener;

class LogoutFinishListener implements OnLogoutListener {
    final GuangSuChannel channel;

    LogoutFinishListener(GuangSuChannel guangSuChannel) {
        this.channel = guangSuChannel;
    }

    public void logoutCallback(int i) {
        if (i == 1) {
            this.channel.userInfo = null;
            this.channel.callBack.logoutOnFinish("\u6ce8\u9500\u6210\u529f", 0);
            return;
        }
        this.channel.callBack.logoutOnFinish("\u6ce8\u9500\u5931\u8d25", -1);
    }
}

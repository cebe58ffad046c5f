/*
 * Maps GuangSu login results to the common callback. Code 1 stores the user info on the channel
 * and reports success with its uid and username under the channel tag "gs". Codes 0 and 2 both
 * report failure -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.guangsu.platform.listener.OnLoginListener;
import com.guangsu.platform.model.GSUserInfo;

class GuangSuLoginListener implements OnLoginListener {
    final GuangSuChannel channel;

    GuangSuLoginListener(GuangSuChannel guangSuChannel) {
        this.channel = guangSuChannel;
    }

    /**
     * Codes other than 0, 1 and 2 send no callback at all.
     */
    public void loginCallback(int i, GSUserInfo gSUserInfo) {
        if (i == 1) {
            LogUtil.log("\u767b\u5f55\u6210\u529f", "login");
            this.channel.userInfo = gSUserInfo;
            CallbackUtil.loginSuccess(this.channel.activity, this.channel.userInfo.getUid(), this.channel.userInfo.getUsername(), "gs", this.channel.callBack);
        } else if (i == 0) {
            LogUtil.log("\u767b\u5f55\u5931\u8d25", "login");
            this.channel.notifyLoginFailed(-1);
        } else if (i == 2) {
            this.channel.notifyLoginFailed(-1);
        }
    }
}

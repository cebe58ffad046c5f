/*
 * Receives the platform's init result. Code 0 reports success and then registers the channel's
 * account-status listener, so switch and logout events are observed only after a successful init.
 * Any other code reports failure with -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

class UnipayInitListener implements AccountAPI.OnInitResultListener {

    final UnipayChannel channel;

    UnipayInitListener(UnipayChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onResult(int result_code, String result_desc) {
        LogUtil.log(String.format("INIT-E c(%d), m(%s)", result_code, result_desc));
        if (result_code == 0) {
            channel.callBack.initOnFinish("初始化成功", 0);
            UnipayAccountPlatform.getInstance().setAccountStatusChangedListener(channel.accountStatusListener);
        } else {
            channel.callBack.initOnFinish("初始化失败", -1);
        }
    }

}

/*
 * Reports the logout result. Only code 0 clears the channel's userInfo, which stops
 * submitExtendData from sending. Failure reports -1 and keeps the user.
 */
package cn.rensavio.impl;

import com.unipay.account.AccountAPI;

class UnipayLogoutListener implements AccountAPI.OnLogoutResultListener {

    final UnipayChannel channel;

    UnipayLogoutListener(UnipayChannel channel) {
        this.channel = channel;
    }
    @Override
    public void onLogoutResult(int result_code, String result_desc) {
        if (result_code == 0) {
            channel.callBack.logoutOnFinish("注销成功", 0);
            channel.userInfo = null;
        } else {
            channel.callBack.logoutOnFinish("注销失败", -1);
        }
    }
}

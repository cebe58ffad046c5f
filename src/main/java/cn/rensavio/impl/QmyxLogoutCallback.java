package cn.rensavio.impl;

import com.haobangnet.gamesdk.QMYXCallbackListener;

class QmyxLogoutCallback implements QMYXCallbackListener<String> {
    final QmyxSdk sdk;

    QmyxLogoutCallback(QmyxSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void callback(int resultCode, String resultInfo) {
        if (resultCode == 1) {
            sdk.callback.logoutOnFinish("注销成功", 0);
        } else {
            sdk.callback.logoutOnFinish("注销失败", -1);
        }
    }
}

package cn.rensavio.impl;

import com.haobangnet.gamesdk.QMYXCallbackListener;

class QmyxExitCallback implements QMYXCallbackListener<String> {
    final QmyxSdk sdk;

    QmyxExitCallback(QmyxSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void callback(int resultCode, String resultInfo) {
        if (resultCode == 1) {
            sdk.callback.exitViewOnFinish("游戏退出", 0);
        } else {
            sdk.callback.exitViewOnFinish("继续游戏", -1);
        }
    }
}

/*
 * Turns the QMYXSDK init result into the common init callback: status 1 reports success with 0,
 * and -100 reports failure with -1. Other statuses produce no callback.
 */
package cn.rensavio.impl;

import com.haobangnet.gamesdk.QMYXCallbackListener;

class QmyxInitCallback implements QMYXCallbackListener<String> {
    final QmyxSdk sdk;

    QmyxInitCallback(QmyxSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void callback(int resultCode, String resultInfo) {
        onInitResult(resultCode, resultInfo);
    }

    public void onInitResult(int status, String message) {

        switch (status) {
            case 1:
                sdk.callback.initOnFinish("初始化成功", 0);
                break;

            case -100:
                sdk.callback.initOnFinish("初始化失败,获取参数失败", -1);
                break;
        }
    }
}

/*
 * Receives the result of QMYX session verification. On what 200 it copies the user id from
 * CommonBackLoginInfo into the static QmyxSdk.userId and reports success, using that id as both id
 * and name. Any other code reports failure -1.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;

/**
 * QmyxSdk's field initializer builds it with the no-argument Handler constructor. It is therefore
 * bound to the looper of the thread that constructs QmyxSdk, and that thread must have one.
 */
class QmyxLoginHandler extends Handler {
    final QmyxSdk sdk;

    QmyxLoginHandler(QmyxSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void handleMessage(Message msg) {

        if (msg.what == 200) {
            QmyxSdk.userId = CommonBackLoginInfo.getInstance().userId;
            CallbackUtil.notifyLoginSuccess(sdk.activity, QmyxSdk.userId, QmyxSdk.userId, sdk.callback);
        } else {
            CallbackUtil.loginFailed(sdk.activity, sdk.callback, -1);
        }
    }
}

/*
 * Turns a login message into the common login callback. A message whose what is 200 counts as
 * success, and any other value is a failure with code -1.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;

class LoginMessageHandler extends Handler {
    final SQwanSdkAdapter sdk;

    LoginMessageHandler(SQwanSdkAdapter sdk) {
        super();
        this.sdk = sdk;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 200) {
            // The user ID already held in the shared CommonBackLoginInfo becomes the session ID.
            // That session ID then serves as both user ID and user name in the success report.
            SQwanSdkAdapter.sessionId = CommonBackLoginInfo.getInstance().userId;
            CommonBackLoginInfo.getInstance().userId = SQwanSdkAdapter.sessionId;
            CommonBackLoginInfo.getInstance().statusCode = 0;
            CommonBackLoginInfo.getInstance().isChangeUser = sdk.switchFlag;
            CommonBackLoginInfo.getInstance().userName = SQwanSdkAdapter.sessionId;
            CallbackUtil.notifyLoginSuccess(sdk.activity, SQwanSdkAdapter.sessionId, SQwanSdkAdapter.sessionId,
                    sdk.callback);
        } else {
            // 登录失败
            CallbackUtil.loginFailed(sdk.activity, sdk.callback, -1);
        }
    }
}

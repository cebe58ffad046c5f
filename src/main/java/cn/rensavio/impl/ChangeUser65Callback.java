/*
 * Turns the channel SDK's account-switch notice into a relogin report on the static callback that
 * CommonSdkImpl65 stores during init.
 */
package cn.rensavio.impl;

import com.android.fanyue.sdk.apiinterface.ChangeUserCallBack;

class ChangeUser65Callback
implements ChangeUserCallBack {
    final CommonSdkImpl65 owner;

    ChangeUser65Callback(CommonSdkImpl65 commonSdkImpl65) {
        this.owner = commonSdkImpl65;
    }

    public void change() {
        // Reads the static field directly, so init must have run first; otherwise this call throws
        // a NullPointerException.
        CommonSdkImpl65.callBack.ReloginOnFinish("\u5207\u6362\u8d26\u53f7", 0);
    }
}

/*
 * Handles the result of a logout that is followed by a new login.
 */
package cn.rensavio.impl;

import android.os.Bundle;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.sqwan.msdk.api.SQResultListener;

class LogoutWithReloginListener implements SQResultListener {


    final SQwanSdkAdapter sdk;

    LogoutWithReloginListener(SQwanSdkAdapter sdk) {
        super();
        this.sdk = sdk;
    }

    @Override
    public void onSuccess(Bundle arg0) {
        // Code 4 is reported first. The returned bundle then goes to handleLoginBundle with the
        // flag true, whereas ReloginListener passes false.
        sdk.callback.ReloginOnFinish("注销成功", 4);
        sdk.handleLoginBundle(arg0, true);
    }

    @Override
    public void onFailture(int arg0, String arg1) {
        System.out.println(arg1);
        CallbackUtil.loginFailed(sdk.activity, sdk.callback, -1);
    }
}

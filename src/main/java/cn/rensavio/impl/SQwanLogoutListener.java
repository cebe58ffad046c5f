package cn.rensavio.impl;

import android.os.Bundle;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.sqwan.msdk.api.SQResultListener;

class SQwanLogoutListener implements SQResultListener {

    final SQwanSdkAdapter sdk;

    SQwanLogoutListener(SQwanSdkAdapter sdk) {
        super();
        this.sdk = sdk;
    }

    @Override
    public void onSuccess(Bundle arg0) {
        sdk.handleLoginBundle(arg0, false);
    }

    @Override
    public void onFailture(int arg0, String arg1) {
        System.out.println(arg1);

        CallbackUtil.loginFailed(sdk.activity, sdk.callback, -1);
    }
}

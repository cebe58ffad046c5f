package cn.rensavio.impl;

import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;

class SQwanExitDialogListener implements SQResultListener {

    final SQwanSdkAdapter sdk;

    SQwanExitDialogListener(SQwanSdkAdapter sdk) {
        super();
        this.sdk = sdk;
    }

    @Override
    public void onSuccess(Bundle arg0) {
        sdk.callback.exitViewOnFinish("游戏退出", 0);
    }

    @Override
    public void onFailture(int arg0, String arg1) {
        sdk.callback.exitViewOnFinish("继续游戏", -1);
    }
}

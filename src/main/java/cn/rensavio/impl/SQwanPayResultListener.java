package cn.rensavio.impl;

import android.os.Bundle;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.sqwan.msdk.api.SQResultListener;

class SQwanPayResultListener implements SQResultListener {

    final SQwanSdkAdapter sdk;

    SQwanPayResultListener(SQwanSdkAdapter sdk) {
        super();
        this.sdk = sdk;
    }

    @Override
    public void onSuccess(Bundle arg0) {
        CallbackUtil.notifyPayResult(sdk.callback, 0);
        System.out.println("pay onSuccess");
    }

    @Override
    public void onFailture(int arg0, String arg1) {
        System.out.println("pay onFailed，code:" + arg0 + " msg:" + arg1);
        CallbackUtil.notifyPayResult(sdk.callback, -2);

    }
}

package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.kaopu.supersdk.callback.KPPayCallBack;

class KaopuPayCallback implements KPPayCallBack {
   
    final KaopuSdk sdk;
    
    KaopuPayCallback(KaopuSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onPaySuccess() {
        CallbackUtil.payResult(sdk.callBack, 0);
    }

    @Override
    public void onPayFailed() {
        CallbackUtil.payResult(sdk.callBack, -2);        
    }

    @Override
    public void onPayCancel() {
        CallbackUtil.payResult(sdk.callBack, -2);
    }
}

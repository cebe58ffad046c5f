/*
 * Maps Kaopu pay outcomes to common pay result codes. Success is reported as 0, while failure and
 * user cancel are both reported as -2.
 */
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
        CallbackUtil.notifyPayResult(sdk.callBack, 0);
    }

    @Override
    public void onPayFailed() {
        CallbackUtil.notifyPayResult(sdk.callBack, -2);        
    }

    @Override
    public void onPayCancel() {
        CallbackUtil.notifyPayResult(sdk.callBack, -2);
    }
}

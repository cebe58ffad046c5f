package cn.rensavio.impl;

import com.zhuoyou.pay.sdk.entity.PayParams;
import com.zhuoyou.pay.sdk.listener.ZYRechargeListener;

import cn.draritro.commonsdk.util.CallbackUtil;

class SdkCenterPayResultListener implements ZYRechargeListener {
    final SdkCenterBridge sdkBridge;

    SdkCenterPayResultListener(SdkCenterBridge sdkCenterBridge) {
        this.sdkBridge = sdkCenterBridge;
    }

    @Override
    public void success(PayParams payParams, String orderId) {
        CallbackUtil.notifyPayResult(this.sdkBridge.callback, 0);
    }

    @Override
    public void fail(PayParams payParams, String errMsg) {
        CallbackUtil.notifyPayResult(this.sdkBridge.callback, -2);
    }
}

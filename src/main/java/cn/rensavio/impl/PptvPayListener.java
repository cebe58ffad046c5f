/*
 * Maps payment results from PptvSdk.pay to the common callback: a success reports 0 and a failure
 * -1. Finish and wait only log, so the game gets no pay result from them.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.pptv.vassdk.aservice.pay.APayResult;
import com.pptv.vassdk.plug.agent.Listener.PayListener;

class PptvPayListener implements PayListener {
    final PptvSdk sdk;

    PptvPayListener(PptvSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onPayFail(APayResult result) {
        LogUtil.log("支付失败");
        CallbackUtil.notifyPayResult(sdk.callback, -1);
    }

    @Override
    public void onPayFinish() {
        LogUtil.log("支付完成");
    }

    @Override
    public void onPaySuccess(APayResult result) {
        LogUtil.log("支付成功");
        CallbackUtil.notifyPayResult(sdk.callback, 0);
    }

    @Override
    public void onPayWait(APayResult result) {
        LogUtil.log("支付等待");
    }
}

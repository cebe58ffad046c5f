/*
 * Turns the 4399 recharge result into a pay result on the shared common callback after logging all
 * three values: 0 when shouldShowToast is true, -2 otherwise.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.m4399.operate.OperateCenter;

class OperateRechargeListener implements OperateCenter.OnRechargeFinishedListener {
    final Sdk4399 sdk4399;

    OperateRechargeListener(Sdk4399 sdk4399) {
        this.sdk4399 = sdk4399;
    }

    public void onRechargeFinished(boolean shouldShowToast, int sdkStateCode, String sdkStateMessage) {
        LogUtil.log("Pay: [" + shouldShowToast + ", " + sdkStateCode + ", " + sdkStateMessage + "]");
        // The status code and message are only logged and do not change the reported result.
        if (shouldShowToast) {
            CallbackUtil.notifyPayResult(this.sdk4399.callBack, 0);
        } else {
            CallbackUtil.notifyPayResult(this.sdk4399.callBack, -2);
        }
    }
}

/*
 * Fee callback for Uucun payments that only logs each stage: start, end, order success, and order
 * error with its code and message. None of them notifies the game's pay callback.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.blocks.thirdpay.FeeCallBack;

class UucunFeeLogger implements FeeCallBack {

    final UucunChannel channel;

    UucunFeeLogger(UucunChannel channel) {
        this.channel = channel;
    }

    public void onStart() {
        LogUtil.log("callback:支付开始");
    }

    public void onEnd() {
        LogUtil.log("callback:支付结束");
    }

    public void onOrderSuccess() {
        LogUtil.log("callback:订单提交成功");
    }
    public void onOrderError(int paramInt, String paramString) {
        LogUtil.log("callback:支付错误:" + paramInt + " " + paramString);
    }
}

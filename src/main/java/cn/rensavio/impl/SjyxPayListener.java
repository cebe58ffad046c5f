/*
 * Reports a payment outcome to the common callback. The code is 0 when the SDK passes a non-null
 * result object and -2 when it passes null.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.sijiu7.common.ApiListenerInfo;

class SjyxPayListener extends ApiListenerInfo {

    final SjyxSdkImpl owner;

    SjyxPayListener(SjyxSdkImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        //支付成功后处理相关逻辑
        if (obj != null) {
            CallbackUtil.notifyPayResult(this.owner.callBack, 0);
        } else {
            CallbackUtil.notifyPayResult(this.owner.callBack, -2);
        }
    }
}

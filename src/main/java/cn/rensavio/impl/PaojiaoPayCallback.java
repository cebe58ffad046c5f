/*
 * Maps payment outcomes from PJApi.openPayActivity to the common callback: a cancel reports -2 and
 * a success reports 0.
 */
package cn.rensavio.impl;

import android.content.Context;
import android.os.Bundle;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.paojiao.sdk.CallbackListener;
import com.paojiao.sdk.utils.Prints;

class PaojiaoPayCallback extends CallbackListener {
    final PaojiaoSdk sdk;

    PaojiaoPayCallback(PaojiaoSdk sdk, Context context) {
        super(context);
        this.sdk = sdk;
    }

    @Override
    public void onPaymentCancel(Bundle data) {
        Prints.d("PAY_CALL_BACK", "支付取消 info=" + data);
        super.onPaymentCancel(data);
        CallbackUtil.notifyPayResult(sdk.callback, -2);
    }

    @Override
    public void onPaymentSuccess(String info) {
        Prints.d("PAY_CALL_BACK", "PAY_SUCCESS_CALL_BACK");
        super.onPaymentSuccess(info);
        CallbackUtil.notifyPayResult(sdk.callback, 0);
    }

    /**
     * Errors go only to the base listener; no pay result reaches the game callback.
     */
    @Override
    public void onError(Throwable mError) {
        super.onError(mError);
    }
}

/*
 * Reports a payment error from the pay SDK to the common callback as pay result -2, after logging
 * the error message.
 */
package cn.rensavio.impl;

import android.util.Log;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.zhangyue.pay.PayListener;

class ZhangyuePayListener implements PayListener {
    final ZhangyueSdkAdapter outer;

    ZhangyuePayListener(final ZhangyueSdkAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void onPayError(int errorInt, String errorMsg) {
        Log.e("LOG", errorMsg);
        CallbackUtil.notifyPayResult(outer.callBack, -2 );
    }
}

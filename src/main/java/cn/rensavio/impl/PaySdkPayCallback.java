/*
 * Forwards the PaySdk payment outcome to the host callback: code 0 on success, and -2 for both
 * fail and error. The bundles are ignored. adapter.callBack is read when the result arrives, so it
 * depends on init having set it.
 */
package cn.rensavio.impl;

import android.os.Bundle;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.sjwyx.app.paysdk.event.CallbackListener;

class PaySdkPayCallback implements CallbackListener {
    final PaySdkAdapter adapter;

    PaySdkPayCallback(PaySdkAdapter paysdk) {
        adapter = paysdk;
    }

    @Override
    public void onSucc(Bundle bundle) {
        CallbackUtil.notifyPayResult(adapter.callBack, 0);
    }

    @Override
    public void onFail(Bundle bundle) {
        CallbackUtil.notifyPayResult(adapter.callBack, -2);
    }

    @Override
    public void onError(Bundle bundle) {
        CallbackUtil.notifyPayResult(adapter.callBack, -2);
    }
}

/*
 * Receives the result of platform.pay from SogouSdkAdapter and reports pay result 0 on success or
 * -2 on failure. The order number and messages are not passed on.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.sogou.gamecenter.sdk.listener.PayCallbackListener;

class SogouPayListener implements PayCallbackListener {
    final SogouSdkAdapter adapter;

    SogouPayListener(SogouSdkAdapter sogamesdk) {
        adapter = sogamesdk;
    }

    public void paySuccess(String orderNum, String s1) {
        CallbackUtil.notifyPayResult(adapter.callBack, 0);
    }

    public void payFail(int i, String s, String s1) {
        CallbackUtil.notifyPayResult(adapter.callBack, -2);
    }
}

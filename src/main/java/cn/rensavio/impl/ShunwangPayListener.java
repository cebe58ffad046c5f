/*
 * Maps payment responses to host pay results for ShunWangSdkAdapter. Success gives 0; failure logs
 * the error code and gives -2. The adapter's callBack is read when the response arrives.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.shunwang.sdk.game.listener.OnPayResponseListener;

class ShunwangPayListener implements OnPayResponseListener {
    final ShunWangSdkAdapter adapter;

    ShunwangPayListener(ShunWangSdkAdapter shunWangSdkAdapter) {
        adapter = shunWangSdkAdapter;
    }

    @Override
    public void onPaySucceed() {
        CallbackUtil.notifyPayResult(adapter.callBack, 0);
    }

    @Override
    public void onPayFailed(int i) {
        LogUtil.log("支付失败 errorCode = " + i);
        CallbackUtil.notifyPayResult(adapter.callBack, -2);
    }
}

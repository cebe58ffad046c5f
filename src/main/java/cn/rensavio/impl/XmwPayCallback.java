/*
 * Maps Xmw payment status codes onto common pay results: 99 becomes -2 (cancelled), 0 becomes 0
 * (success), and 1 or any other code sends no notification.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.xmwsdk.inface.XmwIDispatcherCallback;

class XmwPayCallback implements XmwIDispatcherCallback {

    final XmwSdk sdk;

    XmwPayCallback(XmwSdk sdkArg) {
        this.sdk = sdkArg;
    }

    public void onFinished(int status, String message) {
        // 当代码是99就是取消
        if (status == 99) {
            // 取消支付
            CallbackUtil.notifyPayResult(sdk.callBack,-2);
        } else if (status == 1) {
            // 收单中...
        } else if (status == 0) {
            // 充值成功
            CallbackUtil.notifyPayResult(sdk.callBack,0);
        }
    }
}

/*
 * Maps the ZYGameManager payment outcome onto the common result codes: success is reported as 0
 * and failure as -2. The params and msg arguments are not used.
 */
package cn.rensavio.impl;

import com.zhuoyou.pay.sdk.entity.PayParams;
import com.zhuoyou.pay.sdk.listener.ZYRechargeListener;

import cn.draritro.commonsdk.util.CallbackUtil;

class ZysRechargeListener implements ZYRechargeListener {

    ZysRechargeListener(ZysSdkAdapter zysSdkAdapter) {
        this.adapter = zysSdkAdapter;
    }

    @Override
    public void success(PayParams params, String msg) {
        CallbackUtil.notifyPayResult(adapter.callback, 0);
    }

    @Override
    public void fail(PayParams params, String msg) {
        CallbackUtil.notifyPayResult(adapter.callback, -2);
    }

    final ZysSdkAdapter adapter;
}

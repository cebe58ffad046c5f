/*
 * Maps the Operate API's pay outcome to the game callback: success sends 0 and failure sends -2;
 * the order id, amount and failure message are not passed on.
 */
package cn.rensavio.impl;

import com.ledi.util.PayCallBack;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

class LediPayCallback implements PayCallBack {
    final LediCommonSdk owner;

    LediPayCallback(LediCommonSdk owner) {
        this.owner = owner;
    }

    @Override
    public void paySuccess(String orderId, int money) {
        LogUtil.log("充值成功");
        CallbackUtil.notifyPayResult(owner.callBack, 0);
    }

    @Override
    public void payFail(String arg0) {
        LogUtil.log("充值失败");
        CallbackUtil.notifyPayResult(owner.callBack, -2);
    }
}

package cn.rensavio.impl;

import cn.ewan.supersdk.open.SuperPayListener;
import cn.draritro.commonsdk.util.CallbackUtil;

/** 支付适配器，处理 ewan 支付回调。 */
class PayListenerAdapter implements SuperPayListener {

    /** 外层 EwanSdk 的引用。 */
    final EwanSdk owner;

    /**
     * 构造支付适配器。
     *
     * @param sdk 所属的外层 EwanSdk
     */
    PayListenerAdapter(EwanSdk sdk) {
        owner = sdk;
    }

    /** 支付完成回调。 */
    @Override
    public void onComplete() {
        // 支付成功
        CallbackUtil.notifyPayResult(owner.callBack, 0);
    }

    /** 支付取消回调。 */
    @Override
    public void onCancel() {
        // 支付取消
        CallbackUtil.notifyPayResult(owner.callBack, -2);
    }

    /** 支付失败回调。 */
    @Override
    public void onFail(String msg) {
        // 支付失败
        CallbackUtil.notifyPayResult(owner.callBack, -2);
    }

}

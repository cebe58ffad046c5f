/*
 * Turns the GSY SDK's Alipay result into a pay result for the adapter's callback, reading the
 * adapter's activity and callBack fields at the moment the result arrives.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.release.sdk.listener.GSYAlipayResultListener;

/** GSY SDK支付宝支付结果回调监听器。 */
class GsyAlipayResultCallback implements GSYAlipayResultListener {

    /** 外层 GsySdkAdapter 的引用。 */
    final GsySdkAdapter owner;

    /**
     * 构造支付宝支付结果回调。
     *
     * @param sdk 所属的外层 GsySdkAdapter
     */
    GsyAlipayResultCallback(GsySdkAdapter sdk) {
        owner = sdk;
    }

    /** 支付宝支付结果回调。 */
    @Override
    public void getResult(String msg, boolean success) {
        // On success the background order report starts before code 0 is sent; on failure code -2
        // is sent and no report is made.
        if (success) {
            // 支付成功，上报订单
            owner.reportPayOrder(owner.activity);
            // 设置为支付成功
            CallbackUtil.notifyPayResult(owner.callBack, 0);
        } else {
            // 设置为支付失败
            CallbackUtil.notifyPayResult(owner.callBack, -2);
        }
    }
}

package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.release.sdk.listener.GSYOrderNoListener;

/** GSY SDK获取订单号回调监听器，保存订单号。 */
class GsyOrderNoCallback implements GSYOrderNoListener {

    /** 外层 GsySdkAdapter 的引用。 */
    final GsySdkAdapter owner;

    /**
     * 构造订单号回调。
     *
     * @param sdk 所属的外层 GsySdkAdapter
     */
    GsyOrderNoCallback(GsySdkAdapter sdk) {
        owner = sdk;
    }

    /** 获取订单号时的回调。 */
    @Override
    public void getOrderNo(String orderNo, int code) {
        LogUtil.log("get orderid：" + orderNo);
        owner.orderNo = orderNo;
    }
}

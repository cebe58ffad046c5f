/*
 * Reports a GuangSu order result. Code 1 becomes pay result 0 and every other code becomes -2;
 * each case is logged with the order number and money from the returned order info.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.guangsu.platform.listener.OnOrderListener;
import com.guangsu.platform.model.GSOrderInfo;

class GuangSuOrderListener implements OnOrderListener {
    final GuangSuChannel channel;

    GuangSuOrderListener(GuangSuChannel guangSuChannel) {
        this.channel = guangSuChannel;
    }

    /**
     * gSOrderInfo is dereferenced on both paths, so a null order info throws before any pay result
     * is sent.
     */
    public void orderCallback(int i, GSOrderInfo gSOrderInfo) {
        if (i == 1) {
            LogUtil.log("\u652f\u4ed8\u6210\u529f" + "  \u5f00\u53d1\u5546\u8ba2\u5355\u53f7\uff1a" + gSOrderInfo.getOrderNo() + " \u91d1\u989d\uff1a" + gSOrderInfo.getMoney(), "\u652f\u4ed8");
            CallbackUtil.notifyPayResult(this.channel.callBack, 0);
            return;
        }
        LogUtil.log("\u652f\u4ed8\u5931\u8d25" + "  \u5f00\u53d1\u5546\u8ba2\u5355\u53f7\uff1a" + gSOrderInfo.getOrderNo() + " \u91d1\u989d\uff1a" + gSOrderInfo.getMoney(), "\u652f\u4ed8");
        CallbackUtil.notifyPayResult(this.channel.callBack, -2);
    }
}

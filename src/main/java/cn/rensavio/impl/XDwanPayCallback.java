package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.xdwan.gamesdk.XDwanGameSdk;
import com.xdwan.gamesdk.bean.OrderInfo;
import com.xdwan.gamesdk.init.PayCallBackListener;

class XDwanPayCallback implements PayCallBackListener {

    final XDwanSdkAdapter outer;

    XDwanPayCallback(final XDwanSdkAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void callback(int state, OrderInfo orderInfo) {
        switch (state) {
            case 13:
                orderInfo.getOrderId();
                orderInfo.getOrderAmount();
                orderInfo.getPayWayName();
                CallbackUtil.notifyPayResult(outer.callBack, 0);
                break;

            case 11:
                outer.callBack.chargeOnFinish("初始化为完成 充值失败", -1);
                break;
            case 12://开始检查支付状态
                String orderSN = orderInfo.getOrderId();
                orderInfo.getOrderAmount();
                orderInfo.getPayWayName();
                XDwanGameSdk.getInstance(outer.activity).checkPaySuccess(outer.activity, orderSN, new CheckPayCallback(this));
                break;
            case 14:
                CallbackUtil.notifyPayResult(outer.callBack, -2 );
                break;
        }
    }
}

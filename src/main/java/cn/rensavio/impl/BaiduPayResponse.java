package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.ToastUtils;

import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;

class BaiduPayResponse implements IResponse<PayOrderInfo> {
    final BaiduChannel owner;
    final Activity activity;

    BaiduPayResponse(BaiduChannel baiduChannel, Activity activity) {
        this.owner = baiduChannel;
        this.activity = activity;
    }

    @Override
    public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
        handlePayResult(resultCode, resultDesc, extraData);
    }

    public void handlePayResult(int code, String arg1, PayOrderInfo arg2) {
        String message = "";

        switch (code) {
            case 0:
                message = "支付成功:" + arg1;
                CallbackUtil.notifyPayResult(owner.callBack, 0);
                break;
            case -32:
                message = "订单已经提交，支付结果未知";
                CallbackUtil.notifyPayResult(owner.callBack, 0);
                break;
            case -31:
                message = "支付失败：" + arg1;
                CallbackUtil.notifyPayResult(owner.callBack, -2);
                break;
            case -30:
                message = "取消支付";
                CallbackUtil.notifyPayResult(owner.callBack, -2);
                break;
            default:
                break;
        }

        LogUtil.log("支付结果--" + message);
        ToastUtils.showToast(activity, message);

    }

}

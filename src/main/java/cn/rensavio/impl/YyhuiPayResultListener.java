package cn.rensavio.impl;

import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.tools.PayRequest;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

class YyhuiPayResultListener implements IPayResultCallback {



    @Override
    public void onPayResult(int resultCode, String signvalue, String resultInfo) {

        // 1001 支付成功, 1003 取消支付
        if (1001 == resultCode) {

            LogUtil.log("xx", "signValue = " + signvalue);
            if (signvalue == null) {
                LogUtil.log("xx", "signValue is null ");

            }

            LogUtil.log("yyy", signvalue + " ");
            if (PayRequest.isLegalSign(signvalue, sdk.sessionId)) {
                LogUtil.log("支付成功");
                CallbackUtil.notifyPayResult(sdk.callBack, 0);
            } else {
                LogUtil.log("支付成功，但是验证签名失败");
                CallbackUtil.notifyPayResult(sdk.callBack, -2);
            }

        }

        else if (1003 == resultCode) {
            LogUtil.log("fang", "取消支付");

            CallbackUtil.notifyPayResult(sdk.callBack, -2);

        }

    }

    YyhuiPayResultListener(YyhuiSdk yyhuiSdk) {
        this.sdk = yyhuiSdk;
    }

    final YyhuiSdk sdk;
}

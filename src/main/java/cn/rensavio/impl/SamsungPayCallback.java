/*
 * Checks the payment result from the IAppPay SDK and reports a code to the callback held by
 * SamsungSdk: 0 only when the result code is 0 and the signed value verifies against sdk.signKey,
 * otherwise -2. The raw result is logged afterwards.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPayOrderUtils;

class SamsungPayCallback implements IPayResultCallback {

    final SamsungSdk sdk;

    SamsungPayCallback(SamsungSdk samsungSdk) {
        sdk = samsungSdk;
    }

    @Override
    public void onPayResult(int resultCode, String signvalue, String resultinfo) {
        LogUtil.log("onPayResult resultCode = " + resultCode);
        switch (resultCode) {
        case 0: {
            // A zero result code alone does not count as success; the signed value must also pass
            // verification.
            boolean payState = IAppPayOrderUtils.checkPayResult(signvalue,
                    sdk.signKey);
            if (payState) {
                // 支付成功
                CallbackUtil.notifyPayResult(sdk.callback, 0);
            } else {
                // 签名校验失败
                CallbackUtil.notifyPayResult(sdk.callback, -2);
            }
        }
            break;
        // Every nonzero result code is reported the same way as a failed signature check.
        default:
            CallbackUtil.notifyPayResult(sdk.callback, -2);
            break;
        }
        LogUtil.log("requestCode:" + resultCode + ",signvalue:" + signvalue
                + ",resultInfo:" + resultinfo);
    }
}

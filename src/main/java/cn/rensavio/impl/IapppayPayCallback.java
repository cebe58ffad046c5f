/*
 * Turns payment result codes into toasts and a numeric result for the SDK's callback: 0 only when
 * code 1001 comes with a signature that verifies against the SDK's app key, and -2 for a failed
 * check, a cancel (1003) or any other code.
 */
package cn.rensavio.impl;

import android.widget.Toast;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.tools.PayRequest;

class IapppayPayCallback implements IPayResultCallback {
    final IapppaySdkImpl sdk;

    IapppayPayCallback(IapppaySdkImpl sdk) {
        super();
        this.sdk = sdk;
    }

    @Override
    public void onPayResult(int resultCode, String signvalue, String resultInfo) {
        switch (resultCode) {
            case 1001:
                LogUtil.log("xx", "signValue = " + signvalue);
                // A null signature only shows a toast; execution falls through, and verification
                // still runs on that null value.
                if (signvalue == null) {
                    LogUtil.log("xx", "signValue is null ");
                    Toast.makeText(sdk.activity, "没有签名值", Toast.LENGTH_LONG).show();
                }
                LogUtil.log("yyy", "" + signvalue + " ");
                // Verification uses the appKey held by the SDK object, so that field must be set
                // before a payment completes.
                if (!PayRequest.isLegalSign(signvalue, sdk.appKey)) {
                    LogUtil.log("支付成功，但是验证签名失败");
                    // 验签失败
                    CallbackUtil.notifyPayResult(sdk.callBack, -2);
                } else {
                    // 支付成功
                    LogUtil.log("支付成功");
                    Toast.makeText(sdk.activity, "支付成功", Toast.LENGTH_LONG).show();
                    CallbackUtil.notifyPayResult(sdk.callBack, 0);
                }
                break;
            // 支付取消
            case 1003:
                Toast.makeText(sdk.activity, "取消支付", Toast.LENGTH_LONG).show();
                LogUtil.log("tester", "取消支付");
                CallbackUtil.notifyPayResult(sdk.callBack, -2);
                break;

            // Every unlisted code, including real failures, reports -2, the same value as a
            // cancel.
            default:
                LogUtil.log("tester", "支付失败 " + resultCode + " " + resultInfo);
                CallbackUtil.notifyPayResult(sdk.callBack, -2);
                break;
        }
    }
}

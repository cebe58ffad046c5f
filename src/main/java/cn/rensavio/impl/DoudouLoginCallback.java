/*
 * Receives the FHSDK login result. Code 0 stores the returned userid and ticket on DoudouSdk and
 * reports success. Code -10869608 reports login failure with -1, and code -100 reports it with 2.
 * Any other code produces no callback.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouLoginCallback implements FHSDK.Callback {

    final DoudouSdk sdk;

    DoudouLoginCallback(DoudouSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void callback(int resultCode, String resultMsg, Map<String, String> temp) {
        LogUtil.log(resultMsg + "", "Login message");
        if ("0".equals("" + resultCode)) {
            LogUtil.log("userid=" + temp.get("userid"));
            LogUtil.log("ticket=" + temp.get("ticket"));
            // Prefixing with an empty string turns a missing map entry into the text "null" rather
            // than a null reference.
            sdk.userId = "" + temp.get("userid");
            sdk.ticket = "" + temp.get("ticket");
            CallbackUtil.loginSuccess(sdk.activity, sdk.userId,"", "doudou", sdk.callBack);
        }

        if ("-10869608".equals("" + resultCode)) {
            sdk.notifyResult(-1);
        }

        if ("-100".equals("" + resultCode)) {
            sdk.notifyResult(2);
        }
    }
}

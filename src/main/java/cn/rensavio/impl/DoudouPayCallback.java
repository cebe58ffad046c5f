/*
 * Forwards the FHSDK payment result. Code 0 notifies pay status 0 and any other code notifies -2,
 * so each result produces exactly one notification.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouPayCallback implements FHSDK.Callback {

    final DoudouSdk sdk;

    DoudouPayCallback(DoudouSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void callback(int resultCode, String resultMsg, Map<String, String> temp) {
        if ("0".equals("" + resultCode)) {
            CallbackUtil.notifyPayResult(sdk.callBack,0);
        }else {
            CallbackUtil.notifyPayResult(sdk.callBack,-2);
        }
    }
}

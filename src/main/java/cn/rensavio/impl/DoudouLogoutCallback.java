/*
 * Forwards the FHSDK logout result to the common callback. Code 0 reports logout success with 0,
 * and any other code reports failure with -1.
 */
package cn.rensavio.impl;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouLogoutCallback implements FHSDK.Callback {

    final DoudouSdk sdk;

    DoudouLogoutCallback(DoudouSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void callback(int resultCode, String resultMsg, Map<String, String> temp) {
        if ("0".equals("" + resultCode)) {
            sdk.callBack.logoutOnFinish("注销成功", 0);
        }else {
            sdk.callBack.logoutOnFinish("注销失败", -1);
        }
    }
}

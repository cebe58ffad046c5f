/*
 * Completes a relogin. Once FHSDK reports the logout with code 0, it starts a fresh login using
 * the saved login info. Any other code ends the sequence without a callback.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouLogoutLoginCallback implements FHSDK.Callback {

    final DoudouSdk sdk;
    final CommonSdkLoginInfo loginInfo;

    DoudouLogoutLoginCallback(DoudouSdk sdk, CommonSdkLoginInfo loginInfo) {
        this.sdk = sdk;
        this.loginInfo = loginInfo;
    }

    @Override
    public void callback(int resultCode, String resultMsg, Map<String, String> temp) {
        if ("0".equals("" + resultCode)) {
            sdk.login(sdk.activity,loginInfo);
        }
    }
}

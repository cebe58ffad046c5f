/*
 * Handles the xmw login dispatcher result. Status 99 is reported as a cancel with code 2. Any
 * other status parses the message as JSON and passes a non-empty authorization_code to
 * sdk.exchangeAuthCode, while a missing code or bad JSON reports -1.
 */
package cn.rensavio.impl;

import com.xmwsdk.inface.XmwIDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

class XmwLoginCallback implements XmwIDispatcherCallback {

    final XmwSdk sdk;

    XmwLoginCallback(XmwSdk sdkArg) {
        this.sdk = sdkArg;
    }

    public void onFinished(int status, String message) {
        // 当代码是99就是取消
        if (status == 99) {
            // 取消登陆
            sdk.callBack.loginOnFinish("取消登陆", 2);
        } else {
            try {
                JSONObject json = new JSONObject(message);
                // The default of "" sends a missing key into the failure branch below.
                String authCode = json.optString("authorization_code", "");
                if (!"".equalsIgnoreCase(authCode)) {
                    // 授权成功 用授权码换取access_token
                    sdk.exchangeAuthCode(authCode);
                } else {
                    // 登陆失败处理
                    sdk.callBack.loginOnFinish("登陆失败", -1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                sdk.callBack.loginOnFinish("登陆失败", -1);
            }
        }
    }

}

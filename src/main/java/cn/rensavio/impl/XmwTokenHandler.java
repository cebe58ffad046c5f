/*
 * Receives the token-exchange result as a message with what 1 and the JSON string in obj. It takes
 * access_token, stores it on the SDK, passes it to XmwMatrix.xmw_settoken and then calls
 * sdk.onTokenReceived. An empty result, an empty token or a JSON error each call
 * sdk.notifyResult(-1), and other message codes are ignored. The no-argument Handler constructor
 * binds to the Looper of the thread that creates it.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.xmwsdk.control.XmwMatrix;

import org.json.JSONException;
import org.json.JSONObject;

class XmwTokenHandler extends Handler {

    final XmwSdk sdk;

    XmwTokenHandler(XmwSdk sdkArg) {
        this.sdk = sdkArg;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                String result = (String) msg.obj;
                if (TextUtils.isEmpty(result)) {
                    // 获取token失败，通知登录结果失败
                    sdk.notifyResult(-1);
                    return;
                }
                try {
                    JSONObject tokenJson = new JSONObject(result);
                    String token = tokenJson.optString("access_token");
                    if (TextUtils.isEmpty(token)) {
                        sdk.notifyResult(-1);
                        return;
                    }
                    // The token is stored before the two calls below, so onTokenReceived can also
                    // read it from sdk.accessToken.
                    sdk.accessToken = token;
                    XmwMatrix.xmw_settoken(sdk.activity, token);
                    sdk.onTokenReceived(token);

                } catch (JSONException e) {
                    e.printStackTrace();
                    sdk.notifyResult(-1);
                }
                break;
            default:
                break;
        }
    }

}

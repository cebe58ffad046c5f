/*
 * Handles the login result from the SDK center manager. State 0 stores the user id in
 * SdkCenterBridge's static userId and builds a session JSON object on the CommonBackLoginInfo
 * singleton, holding uid, time, sign, channel and game id. It then reports success through the
 * bridge's callback. Any other state reports failure with code -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.api.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class SdkLoginCallback implements LoginCallBack {
    final SdkCenterBridge sdkBridge;

    SdkLoginCallback(SdkCenterBridge sdkCenterBridge) {
        this.sdkBridge = sdkCenterBridge;
    }

    @Override
    public void callback(int state, String uId, String timestamp, String token, String ext) {
        LogUtil.log("callback" + state);
        if (state == 0) {
            SdkCenterBridge.userId = uId;
            JSONObject data = new JSONObject();
            try {
                data.put("uid", uId);
                data.put("time", timestamp);
                data.put("sign", token);
                data.put("channel", "zysc");
                data.put("game_id", PhoneInfoUtil.getGameId(this.sdkBridge.activity));
                CommonBackLoginInfo.getInstance().setSessionData(data);
                CommonBackLoginInfo.getInstance().hasCheck = true;
                CallbackUtil.loginSuccess(this.sdkBridge.activity, uId, "", "zysc", this.sdkBridge.callback);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
        CallbackUtil.loginFailed(this.sdkBridge.activity, this.sdkBridge.callback, -1);
    }
}

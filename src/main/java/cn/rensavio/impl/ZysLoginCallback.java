/*
 * Receives SdkCenterManger's login result. On code 0 it records the uid and stores session data
 * (uid, time, sign, channel "zysc", game id) in CommonBackLoginInfo. It then reports success to
 * the game callback; any other code is reported as a failure with -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.api.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class ZysLoginCallback implements LoginCallBack {

    ZysLoginCallback(ZysSdkAdapter zysSdkAdapter) {
        this.adapter = zysSdkAdapter;
    }

    @Override
    public void callback(int code, String uid, String time, String sign,
                         String ext) {
        LogUtil.log("arg0 " + code + "arg1 " + uid);
        if (code == 0) {
            // This static field is what createOrder and submitExtendData check before they act, so
            // it is set before anything else.
            ZysSdkAdapter.userId = uid;
            JSONObject json = new JSONObject();
            try {
                json.put("uid", uid);
                json.put("time", time);
                json.put("sign", sign);
                json.put("channel", "zysc");
                json.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
                CommonBackLoginInfo.getInstance().setSessionData(json);
                // The session data and the hasCheck flag are both set before loginSuccess runs.
                CommonBackLoginInfo.getInstance().hasCheck = true;

                CallbackUtil.loginSuccess(adapter.activity, uid, "", "zysc",
                        adapter.callback);
            } catch (JSONException e) {
                // A JSONException here skips loginSuccess, so the game gets no login result even
                // though userId is already set.
                e.printStackTrace();
            }

        } else {
            CallbackUtil.loginFailed(adapter.activity, adapter.callback, -1);
        }


    }

    final ZysSdkAdapter adapter;
}

/*
 * Turns a channel login result into the common session data and the game's login callback. A code
 * of 0 counts as success; any other code reports failure with -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.api.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class SamsungLoginHandler implements LoginCallBack {

    final SamsungSdkAdapter adapter;

    SamsungLoginHandler(SamsungSdkAdapter samsungSdkAdapter) {
        adapter = samsungSdkAdapter;
    }

    @Override
    public void callback(int arg0, String arg1, String arg2, String arg3, String arg4) {
        LogUtil.log("callback" + arg0);
        // On success, arg1 is both the stored open id and the uid, arg2 the time and arg3 the
        // sign.
        if (arg0 == 0) {
            SamsungSdkAdapter.openId = arg1;
            JSONObject json = new JSONObject();

            try {
                json.put("uid", arg1);
                json.put("time", arg2);
                json.put("sign", arg3);
                json.put("channel", "samsung");
                json.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
                // The session is stored and marked checked before loginSuccess, so the callback
                // sees complete session data.
                CommonBackLoginInfo.getInstance().setSessionData(json);
                CommonBackLoginInfo.getInstance().hasCheck = true;
                CallbackUtil.loginSuccess(adapter.activity,arg1, "", "samsung",adapter.callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            CallbackUtil.loginFailed(adapter.activity, adapter.callBack, -1);
        }
    }
}

/*
 * Handles the login SDK's result for ZhiDianSdkAdapter. On success it stores the uid and builds
 * session JSON from the configured keys and the session id. It saves that in the
 * CommonBackLoginInfo singleton, marked as checked, and reports success under channel "y6". On
 * failure it reports code -1.
 */
package cn.rensavio.impl;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhidian.gamesdk.listener.ILoginListener;

import org.json.JSONException;
import org.json.JSONObject;

class ZhiDianLoginListener implements ILoginListener {

    final ZhiDianSdkAdapter outer;

    ZhiDianLoginListener(final ZhiDianSdkAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void loginging() {

    }

    @Override
    public void loginSuccess(String sessionID, String uid) {
        Log.e("", "--->" + uid);
        outer.uid = uid;
        // Entries 0 and 2 of this array are read, so it must hold at least three items or an
        // ArrayIndexOutOfBoundsException is thrown.
        String[] keys = PhoneInfoUtil.getZhiDianKey(outer.activity);
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantid", keys[2]);
            jsonObject.put("appid", keys[0]);
            jsonObject.put("uid", outer.uid);
            jsonObject.put("sessionid", sessionID);
            jsonObject.put("channel", "y6");
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(outer.activity));
            CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            // Reached only after the session data is stored; a JSONException above skips it, and
            // no result is sent.
            CallbackUtil.loginSuccess(outer.activity, outer.uid, "", "y6", outer.callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginFail() {

        outer.notifyLoginResult(-1);
    }
}

/*
 * Runs on a background thread after authorization. It packs the open uid, app id, access token and
 * game id into a session JSON object, stores that in the shared CommonBackLoginInfo singleton,
 * marks it checked and reports login success.
 */
package cn.rensavio.impl;

import android.os.Looper;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ZhangyueLoginRunnable implements Runnable {

    final AccountListener outer;
    final String accessToken;

    ZhangyueLoginRunnable(final AccountListener outer, final String accessToken) {
        this.outer = outer;
        this.accessToken = accessToken;
    }

    @Override
    public void run() {
        // Gives this worker thread its own Looper; the Looper.loop call at the end then keeps the
        // thread blocked, processing its messages.
        Looper.prepare();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("open_uid", outer.outer.uid);
            jsonObject.put("app_id", outer.outer.appId);
            jsonObject.put("access_token", accessToken);
            jsonObject.put("version", "1.0");
            jsonObject.put("channel", "zhangyue");
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(outer.outer.activity));
            // The session data and hasCheck are set before loginSuccess fires, so they are already
            // in place when the callback runs.
            CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            LogUtil.log("new Thread hasCheck");
            CallbackUtil.loginSuccess(outer.outer.activity,
                    outer.outer.uid,
                    outer.outer.uid,
                    "zhangyue",
                    outer.outer.callBack);

        } catch (JSONException e) {
            // A JSONException skips the success callback, so no login result is reported.
            e.printStackTrace();
        }
        Looper.loop();
    }
}

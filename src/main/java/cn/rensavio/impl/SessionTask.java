/*
 * Completes an AnzhiSdkAdapter login. It stores the session id, app key and game id as session
 * JSON in CommonBackLoginInfo, and reports login success with the adapter's static userId and its
 * nickName. It then adds the popup and signals popHandler with message 1.
 */
package cn.rensavio.impl;

import android.os.Looper;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

class SessionTask implements Runnable {
    final AnzhiCallBack holder;
    final String sessionId;

    SessionTask(AnzhiCallBack holder, String sessionId) {
        this.holder = holder;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        // Looper.prepare throws if this thread already has a looper, so the task must run on a
        // thread that has none. It gives that thread a queue for the calls below.
        Looper.prepare();

        JSONObject object = new JSONObject();
        try {
            object.put("appkey", holder.adapter.appKey);
            object.put("sid", sessionId);
            object.put("channel", "anzhi");
            object.put("game_id", PhoneInfoUtil.getGameId(holder.adapter.activity));
            CommonBackLoginInfo.getInstance().setSessionData(object);
            CommonBackLoginInfo.getInstance().hasCheck = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        CallbackUtil.loginSuccess(holder.adapter.activity, AnzhiSdkAdapter.userId, holder.adapter.nickName, "anzhi", holder.adapter.callBack);
        holder.adapter.anzhiSdk.addPop(holder.adapter.activity);
        holder.adapter.popHandler.sendEmptyMessage(1);
        // loop blocks here and serves that queue until the looper quits, so the thread stays alive
        // after the login work is done.
        Looper.loop();

    }
}

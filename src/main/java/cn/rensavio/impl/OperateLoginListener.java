/*
 * Handles the result of a 4399 operate-center login. On success it records the user id on the
 * shared Sdk4399 and stores a session JSON object on the CommonBackLoginInfo singleton, holding
 * uid, state, app key, channel and game id. It then reports success through CallbackUtil. On
 * failure it reports code -1.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import org.json.JSONException;
import org.json.JSONObject;

class OperateLoginListener implements OperateCenter.OnLoginFinishedListener {
    final Activity activity;
    final Sdk4399 sdk4399;

    OperateLoginListener(Sdk4399 sdk4399, Activity activity) {
        this.sdk4399 = sdk4399;
        this.activity = activity;
    }

    public void onLoginFinished(boolean isSuccess, int sdkStateCode, User user) {
        // The user is concatenated as text, so a null user is logged as "null" and does not throw
        // here.
        String text = OperateCenter.getResultMsg(sdkStateCode) + ": " + user;
        LogUtil.log("" + text);
        if (isSuccess) {
            this.sdk4399.accountName = user.getUid();
            JSONObject object = new JSONObject();
            try {
                object.put("uid", this.sdk4399.accountName);
                object.put("state", user.getState());
                object.put("key", PhoneInfoUtil.getAppId(this.activity));
                object.put("channel", "4399");
                object.put("game_id", PhoneInfoUtil.getGameId(this.sdk4399.activity));
                CommonBackLoginInfo.getInstance().setSessionData(object);
                CommonBackLoginInfo.getInstance().hasCheck = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            CallbackUtil.loginSuccess(this.sdk4399.activity, this.sdk4399.accountName, "" + user.getNick(), "4399", this.sdk4399.callBack);
            return;
        }
        CallbackUtil.loginFailed(this.sdk4399.activity, this.sdk4399.callBack, -1);
    }
}

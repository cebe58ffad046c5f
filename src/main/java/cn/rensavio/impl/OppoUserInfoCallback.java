/*
 * Last step of the Oppo login chain. It reads userName from the user-info reply and builds session
 * JSON from the stored token and ssoid, channel "oppo" and the game id. It then marks the shared
 * CommonBackLoginInfo as checked, stores the JSON in it and reports success, passing the ssoid as
 * the user id and userName as the name. Any failed request or exception reports a -1 login failure
 * instead.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.nearme.game.sdk.callback.ApiCallback;

import org.json.JSONObject;

class OppoUserInfoCallback implements ApiCallback {
    final OppoTokenCallback owner;

    OppoUserInfoCallback(OppoTokenCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String resultMsg) {
        LogUtil.log("doGetUserInfo.onSuccess.resultMsg = " + resultMsg);
        // The session object is built fresh on each success, so no data from an earlier login
        // carries over.
        JSONObject accountInfo = new JSONObject();
        try {
            JSONObject obj = new JSONObject(resultMsg);
            String userName = obj.getString("userName");
            accountInfo.put("token", owner.owner.owner.token);
            accountInfo.put("ssoid", owner.owner.owner.ssoId);
            accountInfo.put("channel", "oppo");
            accountInfo.put("game_id", PhoneInfoUtil.getGameId(owner.owner.owner.activity));
            CommonBackLoginInfo.getInstance().hasCheck = true;
            CommonBackLoginInfo.getInstance().setSessionData(accountInfo);
            CallbackUtil.loginSuccess(owner.owner.owner.activity, owner.owner.owner.ssoId, userName, "oppo", owner.owner.owner.callBack);
        } catch (Exception e) {
            CallbackUtil.loginFailed(owner.owner.owner.activity, owner.owner.owner.callBack, -1);
        }
    }

    @Override
    public void onFailure(String resultMsg, int resultCode) {
        LogUtil.log("doGetUserInfo.onFailure");
        CallbackUtil.loginFailed(owner.owner.owner.activity, owner.owner.owner.callBack, -1);
    }
}

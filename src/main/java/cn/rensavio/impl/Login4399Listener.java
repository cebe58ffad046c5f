/*
 * Handles the 4399 login result for the owning Sdk4399. On success it stores the user id, builds a
 * JSON session object (uid, state, app key, channel and game id) in the CommonBackLoginInfo
 * singleton, and reports success under channel 4399. On failure it reports code -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import org.json.JSONException;
import org.json.JSONObject;

class Login4399Listener
implements OperateCenter.OnLoginFinishedListener {
    final Sdk4399 impl;

    public void onLoginFinished(boolean bl, int n, User user) {
        LogUtil.log("Login: " + bl + ", " + n + ": " + user.toString());
        String string = OperateCenter.getResultMsg(n) + ": " + user;
        if (bl) {
            this.impl.accountName = user.getUid();
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("uid", this.impl.accountName);
                jSONObject.put("state", user.getState());
                jSONObject.put("key", PhoneInfoUtil.getAppId(this.impl.activity));
                jSONObject.put("channel", "4399");
                jSONObject.put("game_id", PhoneInfoUtil.getGameId(this.impl.activity));
                CommonBackLoginInfo.getInstance().setSessionData(jSONObject);
                // Set only after every field has been put; a JSONException skips both this flag
                // and setSessionData, but success is still reported below.
                CommonBackLoginInfo.getInstance().hasCheck = true;
            }
            catch (JSONException jSONException) {
                jSONException.printStackTrace();
            }
            // Prefixing with an empty string turns a null nickname into the text null instead of
            // passing null.
            CallbackUtil.loginSuccess(this.impl.activity, this.impl.accountName, "" + user.getNick(), "4399", this.impl.callBack);
        } else {
            CallbackUtil.loginFailed(this.impl.activity, this.impl.callBack, -1);
        }
    }

    Login4399Listener(Sdk4399 sdk4399) {
        this.impl = sdk4399;
    }
}

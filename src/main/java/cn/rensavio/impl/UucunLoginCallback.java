/*
 * Receives the passport SDK's login result for UucunLoginListener and, when a user is signed in,
 * records that user on the channel and reports login success. A repeated callback for the same
 * user returns without any report. A new user triggers a relogin notice with code 1, then session
 * data for server verification, then loginSuccess. If the SDK reports no signed-in user, failure
 * is reported with -1. The boolean argument is never read.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.uucun.android.passport.openApi.SdkCallback;
import com.uucun.android.passport.openApi.SdkOpenApi;

import org.json.JSONObject;

class UucunLoginCallback extends SdkCallback {
    final UucunLoginListener loginHost;

    UucunLoginCallback(UucunLoginListener loginHost) {
        this.loginHost = loginHost;
    }

    public void onResult(boolean paramBoolean) {
        if (SdkOpenApi.isLogined()) {
            // Same user as before: nothing to report
            if (UucunChannel.userId != null && UucunChannel.userId.equals(SdkOpenApi.getUserInfo().uuptid)) return;

            loginHost.channel.callBack.ReloginOnFinish("注销成功", 1);
            UucunChannel.userId  = SdkOpenApi.getUserInfo().uuptid;
            loginHost.channel.nickName = SdkOpenApi.getUserInfo().nickName;
            loginHost.channel.payPassId = SdkOpenApi.getUserInfo().uuptid;
            LogUtil.log("loginname-- " + loginHost.channel.nickName + "uupayPassId--" + loginHost.channel.payPassId);
            JSONObject sessionData = new JSONObject();
            try {
                sessionData.put("token", SdkOpenApi.getUserInfo().accessToken);
                sessionData.put("uid", UucunChannel.userId);
                sessionData.put("channel", "uucun");
                sessionData.put("game_id", PhoneInfoUtil.getGameId(loginHost.channel.activity));
                CommonBackLoginInfo backLoginInfo = CommonBackLoginInfo.getInstance();
                backLoginInfo.hasCheck = true;
                backLoginInfo.setSessionData(sessionData);
            }catch (Exception e) {
            }
            // Success uses the listener's own activity, while failure uses the channel's.
            CallbackUtil.loginSuccess(loginHost.activity, UucunChannel.userId, loginHost.channel.nickName, "uucun", loginHost.channel.callBack);
        }else {
            CallbackUtil.loginFailed(loginHost.channel.activity, loginHost.channel.callBack, -1);
        }
    }
}

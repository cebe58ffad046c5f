/*
 * Turns the Weibo SDK's login status codes into game callbacks. Status 1 is success: the SinaUser
 * in obj supplies the id, name and token, which are stored and packed into session JSON before
 * loginSuccess. Statuses 0, 2 and 3 report a login failure with code -1, and any other status is
 * ignored.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.weibo.game.sdk.callback.SinaGameCallBack;
import com.weibo.game.sdk.callback.SinaUser;

import org.json.JSONException;
import org.json.JSONObject;

class SinaLoginCallback implements SinaGameCallBack {
    final SinaCommonSdk owner;

    SinaLoginCallback(SinaCommonSdk owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int status, Object obj) {
        switch (status) {
            case 0:
                CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
                break;
            case 1: // 登陆成功
                // obj is cast without a check, so status 1 must come with a SinaUser.
                SinaUser user = (SinaUser) obj;
                LogUtil.log("user = " + user.toString());
                SinaCommonSdk.userId = user.getId();
                owner.userName = user.getUserName();
                JSONObject accountInfo = new JSONObject();
                try {
                    accountInfo.put("suid", SinaCommonSdk.userId);
                    // Every "sina_" in the configured app key is removed, so "sina_abc" becomes
                    // "abc".
                    accountInfo
                            .put("appkey", PhoneInfoUtil.getSinaGameAppkey(
                                    owner.activity).replace("sina_", ""));
                    accountInfo.put("deviceid",
                            PhoneInfoUtil.getImeiCode(owner.activity));
                    accountInfo.put("token", user.getToken());
                    accountInfo.put("channel", "sina");
                    accountInfo.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
                    CommonBackLoginInfo.getInstance().setSessionData(accountInfo);
                    // Session data and hasCheck are both set before loginSuccess, so the login
                    // info is complete when the game is told.
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                    CallbackUtil.loginSuccess(owner.activity, SinaCommonSdk.userId,
                            owner.userName, "sina", owner.callBack);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
                break;
            case 3:
                CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
                break;
            default:
                break;
        }
    }
}

/*
 * Turns a channel login result into the common SDK's login state. On code 2000 with a non-null
 * info, it stores the user id, builds a session JSON object, saves it in CommonBackLoginInfo and
 * reports success. On code 2001 or 2002 with a non-null info, it reports failure with -1. The
 * appid entry comes from the first element of sdk.keyIds, so that array must hold at least one
 * value before a successful login arrives.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.downjoy.CallbackListener;
import com.downjoy.LoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

class DangleLoginCallback implements CallbackListener<LoginInfo> {
    final DownjoyChannel sdk;

    DangleLoginCallback(DownjoyChannel sdk) {
        this.sdk = sdk;
    }

    @Override
    public void callback(int code, LoginInfo info) {
        handleLoginResult((int) code, info);
    }

    /**
     * Dangle 登陆结果回调
     */
    public void handleLoginResult(int result, LoginInfo info) {
        // A code of 2000 with a null info matches no branch, so nothing is reported.
        if (result == 2000 && info != null) {
            String saveUmid = info.getUmid();
            String userName = info.getUserName();
            String loginToken = info.getToken();
            // userId is a static field, so it is shared across DownjoyChannel instances; the umid
            // entry below reads it back from there.
            DownjoyChannel.userId = saveUmid;
            JSONObject sessionData = new JSONObject();
            try {
                sessionData.put("appid", "" + sdk.keyIds[0]);
                sessionData.put("token", loginToken);//token
                sessionData.put("umid", DownjoyChannel.userId);//usrId
                sessionData.put("channel", "dangle");//plfTag
                sessionData.put("game_id", PhoneInfoUtil.getGameId(sdk.activity));//game_id
                // The session data and the hasCheck flag are set before loginSuccess fires, so
                // both are in place by the time the game hears of the login.
                CommonBackLoginInfo.getInstance().setSessionData(sessionData);
                CommonBackLoginInfo.getInstance().hasCheck = true;
                CallbackUtil.loginSuccess(sdk.activity, saveUmid, userName, "dangle", sdk.callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (result == 2001
                && info != null) {
            CallbackUtil.loginFailed(sdk.activity, sdk.callBack, -1);
        } else if (result == 2002 && info != null) {
            CallbackUtil.loginFailed(sdk.activity, sdk.callBack, -1);
        }

    }
}

/*
 * Handles the outcome of the login dialog opened by PaojiaoSdk.login. On success it shows the SDK
 * float and dialog and stores the user id in the static PaojiaoSdk.userId and the nickname on the
 * sdk. It then builds the session JSON in CommonBackLoginInfo and reports success through
 * CallbackUtil under channel "pj". General errors report failure code -1 and login errors report
 * 2.
 */
package cn.rensavio.impl;

import android.content.Context;
import android.os.Bundle;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.paojiao.sdk.CallbackListener;
import com.paojiao.sdk.PJApi;
import com.paojiao.sdk.PJError;

import org.json.JSONException;
import org.json.JSONObject;

class PaojiaoLoginCallback extends CallbackListener {
    final PaojiaoSdk sdk;

    PaojiaoLoginCallback(PaojiaoSdk sdk, Context context) {
        super(context);
        this.sdk = sdk;
    }

    @Override
    public void onLoginSuccess(Bundle data) {
        super.onLoginSuccess(data);

        PJApi.showFloat(sdk.activity);
        PJApi.showSimpleDialog(sdk.activity);

        String token = data.getString("com.paojiao.sdk.TOKEN");
        String uid = data.getString("com.paojiao.sdk.UID");
        String userName = data.getString("com.paojiao.sdk.userName");
        String nickName = data.getString("com.paojiao.sdk.niceName");
        String createTime = data.getString("com.paojiao.sdk.createdTime");
        String activeTime = data.getString("com.paojiao.sdk.activeTime");

        // userId is static so that PaojiaoSdk.submitExtendData and PaojiaoRoleUploadTask can read
        // it; submitExtendData skips role uploads while it is empty.
        PaojiaoSdk.userId = uid;
        sdk.nickname = nickName;

        //登录验证参数
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", token);
            jsonObject.put("appId", sdk.appId);
            jsonObject.put("channel", "pj");
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(sdk.activity));
            CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
            // Session data and hasCheck are set before loginSuccess, so they are already in place
            // when that call runs.
            CommonBackLoginInfo.getInstance().hasCheck = true;

            CallbackUtil.loginSuccess(sdk.activity, PaojiaoSdk.userId, sdk.nickname, "pj", sdk.callback); //'pj'为渠道名称

        } catch (JSONException e) {
            // A JSONException skips CallbackUtil.loginSuccess, so the game gets no login result
            // for this attempt.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        CallbackUtil.loginFailed(sdk.activity, sdk.callback, -1);
    }

    @Override
    public void onLoginError(PJError mError) {
        super.onLoginError(mError);
        CallbackUtil.loginFailed(sdk.activity, sdk.callback, 2);
    }
}

/*
 * Handles QMYXSDK login results. Code 1 builds session JSON from the SDK session id and two game
 * ids and stores it in CommonBackLoginInfo. It then calls CallbackUtil.verifySession with
 * QmyxSdk.loginHandler. Code 3 reports failure -1, and -600 only prints a message. The user id is
 * not read here; QmyxLoginHandler takes it from CommonBackLoginInfo.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.haobangnet.gamesdk.QMYXCallbackListener;
import com.haobangnet.gamesdk.QMYXSDK;

import org.json.JSONException;
import org.json.JSONObject;

class QmyxLoginCallback implements QMYXCallbackListener<String> {
    final QmyxSdk sdk;
    final Activity activity;

    QmyxLoginCallback(QmyxSdk sdk, Activity activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    @Override
    public void callback(int resultCode, String resultInfo) {
        onLoginResult(resultCode, resultInfo);
    }

    public void onLoginResult(int resultCode, String paramString) {
        switch (resultCode) {
            case 1:

                System.out.println("java login SUCCESS...");
                final String sessionid = QMYXSDK.getSessionId();

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("session_id", sessionid);
                    // c_game_id is the QMYX game id read in QmyxSdk.init, while game_id comes from
                    // PhoneInfoUtil.getGameId.
                    jsonObject.put("c_game_id", sdk.gameId);
                    jsonObject.put("channel", "qmyx");
                    jsonObject.put("game_id", PhoneInfoUtil.getGameId(activity));
                    CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
                    CommonBackLoginInfo.getInstance().hasCheck = true;

                    // Session data and hasCheck are stored first, so they are in place when
                    // verification starts; a JSONException skips verification entirely.
                    CallbackUtil.verifySession(sdk.activity, "", "", "qmyx", sdk.callback, sdk.loginHandler);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case 3:
                CallbackUtil.loginFailed(sdk.activity, sdk.callback, -1);
                break;

            case -600:
                System.out.println("java login exit...");
                break;
        }

    }

}

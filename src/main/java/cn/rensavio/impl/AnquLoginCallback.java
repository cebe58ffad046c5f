/*
 * Handles results of AnquGameSDK.login for AnquSdkAdapter. Code 2 is a successful login: it reads
 * the user id into the adapter's static userId, stores a session JSON in CommonBackLoginInfo
 * (appid, uid, sid as vkey, channel and game id), and reports success with the adapter's appKey.
 * Code 4 is an account switch: it sets isRelogin and reports relogin, so the adapter's next
 * relogin call only clears the flag. Code -2 reports login failure with 2, and other codes are
 * only logged.
 */
package cn.rensavio.impl;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.diannaoban.sdk.AnquGameSDK;
import com.diannaoban.sdk.iface.AnquCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

class AnquLoginCallback implements AnquCallbackListener<String> {

    final AnquSdkAdapter adapter;

    AnquLoginCallback(AnquSdkAdapter anquSdkAdapter) {
        adapter = anquSdkAdapter;
    }

    @Override
    public void callback(int code, String msg) {
        handleLoginResult(code, msg);
    }

    public void handleLoginResult(int code, String msg) {
        Log.i("AnquGameSDK", "AnquGameSDK登录接口返回数据:code=" + code + ",msg=" + msg);
        if (code == 2) {// 登录成功
            AnquGameSDK.defaultSDK().getSid(adapter.activity);
            AnquSdkAdapter.userId = AnquGameSDK.defaultSDK().getUserid(adapter.activity);
            JSONObject json = new JSONObject();
            try {
                json.put("appid", adapter.appId);
                json.put("uid", AnquSdkAdapter.userId);
                json.put("vkey", AnquGameSDK.defaultSDK().getSid(adapter.activity));
                json.put("channel", "anqu");
                json.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
                // 登录成功之后将用户的信息存放到CommonBackLoginInfo
                CommonBackLoginInfo.getInstance().setSessionData(json);
                CommonBackLoginInfo.getInstance().hasCheck = true;
                // Success is reported only inside the try, so a JSONException stops both the
                // session data and the success report.
                CallbackUtil.loginSuccess(adapter.activity, AnquSdkAdapter.userId, adapter.appKey,
                        "anqu", adapter.callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if (code == 4) {// 切换账号成功
            System.out.println(":::::注销成功，可以再次登录::::::");
            Log.e("123","切换账号 1");
            adapter.isRelogin = true;
            adapter.callBack.ReloginOnFinish("切换账号", 1);
        }
        if (code == -2) {// 登录失败
            CallbackUtil.loginFailed(adapter.activity, adapter.callBack,
                    2);
        }

    }

}

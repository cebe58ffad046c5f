/*
 * Reports a player's extended data on a worker thread, tagged "kaopu" with the whole seconds since
 * KaopuSdk.loginStartTime. When KPSuperSDK reports a logged-in user, it then passes the role
 * level, server name, role name and numeric server id to setUserGameRole. run() wraps this work in
 * a short-lived Looper. A nested KGPlatform listener, matching the one in KaopuExitCallback, turns
 * login and account-switch events into a session JSON stored in CommonBackLoginInfo before
 * reporting success.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.kaopu.supersdk.api.KPSuperSDK;
import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;
import com.kugou.game.sdk.api.online.KGPlatform;

import org.json.JSONException;
import org.json.JSONObject;

class KaopuExtendDataTask implements Runnable {
   
    /**
     * Supplies callBack and notifyLoginFailed to the nested listener.
     */
    final KaopuSdk sdk;

    final Activity activity;
    final CommonSdkExtendData extendData;

    // 酷狗平台登录状态
    private User user;
    /**
     * Static, so it is shared by all instances of this task and replaced on each login or account
     * switch. It is separate from KaopuExitCallback's own openId.
     */
    private static String openId;
    private String merchantId;
    private String appId;
    private String appKey;

    KaopuExtendDataTask(KaopuSdk sdk, Activity activity,CommonSdkExtendData extendData) {
        this.sdk = sdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Prepare throws if the thread already has a Looper. The Looper stays attached after run()
        // ends, so each task needs a fresh thread.
        Looper.prepare();
        // Elapsed milliseconds divided by 1000 give whole seconds; for example, 125800 ms is sent
        // as "125".
        long reliveTime=System.currentTimeMillis()-KaopuSdk.loginStartTime;
        ExtendDataReporter.getInstance(activity).report(KaopuSdk.userId, extendData, reliveTime/1000+"", "kaopu");
        PhoneInfoUtil.isFirst = true;
        // The role is pushed to KPSuperSDK only while it reports a logged-in user. Otherwise only
        // the extended-data report is sent.
        if(KPSuperSDK.isLogin())
        {
            // 区服ID无法解析时按0上报
            int game_serverId=0;
            try {
                // For example, "12" gives 12, while "s12" or null throws and leaves the default 0.
                game_serverId=Integer.parseInt(extendData.getServceId());
            }catch (NumberFormatException e)
            {
                e.printStackTrace();
            }

            KPSuperSDK.setUserGameRole(activity,extendData.getRoleLevel(),extendData.getServceName(),extendData.getRoleName(), game_serverId);
        }

        // quitSafely before loop() marks the queue as quitting. loop() then handles only messages
        // already due and returns, which ends run().
        Looper.myLooper().quitSafely();
        Looper.loop();

    }

    class KaopuExtendKugouListener implements OnPlatformEventListener {
        private Context context;

        public KaopuExtendKugouListener(Context context) {
            this.context = context;
        }

        public void onEventOccur(int event, Bundle bundle) {
            switch (event) {
                // 游戏登入成功
                case 1:
                    // A User must be present under extra_user, because the nickname, open id, Unix
                    // time and token all come from it.
                    user = (User) bundle.getSerializable("extra_user");
                    KGPlatform.showWelcomeDialog(KaopuSdk.activity);// 展示欢迎界面
                    KGPlatform.showToolBar(KaopuSdk.activity);
                    // 游戏在用户登入成功后，向平台传入当前用户信息
                    String gameUserName=user.getNickName();
                    KGPlatform.sendEnterGameStatics(gameUserName, 1, 1);
                    KGPlatform.notifyGameInfoChanged(gameUserName, 2);
                    openId = user.getOpenId();
                    JSONObject loginInfo = new JSONObject();
                    // A JSONException from any put skips the session write, the hasCheck flag and
                    // the success report.
                    try {
                        loginInfo.put("MerchantId", merchantId);
                        loginInfo.put("AppId", appId);
                        loginInfo.put("OpenId", openId);
                        loginInfo.put("UnixTime", user.getUnixTime());
                        loginInfo.put("token", user.getToken());
                        loginInfo.put("platform_api_version", "2");
                        loginInfo.put("3KWAN_Appkey", appKey);
                        loginInfo.put("channel", "kugou");
                        loginInfo.put("game_id", PhoneInfoUtil.getGameId(KaopuSdk.activity));

                        CommonBackLoginInfo.getInstance().setSessionData(loginInfo);
                        CommonBackLoginInfo.getInstance().hasCheck = true;
                        CallbackUtil.loginSuccess(KaopuSdk.activity, openId, gameUserName,
                                "kugou", sdk.callBack);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    break;
                // 登入游戏失败
                case 2:
                    String error = bundle.getString("extra_error_message");
                    System.out.println("用户登入失败：" + error);
                    // Failure is logged and forwarded to KaopuSdk, and no session state is
                    // changed.
                    sdk.notifyLoginFailed();
                    break;
                // 切换账号成功
                case 3:
                    LogUtil.log("切换账号成功");
                    user = (User) bundle.getSerializable("extra_user");
                    openId = user.getOpenId();
                    KGPlatform.showWelcomeDialog(KaopuSdk.activity);
                    KGPlatform.sendEnterGameStatics(user.getNickName(), 1, 1);
                    // Relogin code 4 goes out before the singleton and session JSON are refreshed.
                    sdk.callBack.ReloginOnFinish("切换账号成功", 4);

                    CommonBackLoginInfo loginInfoU=CommonBackLoginInfo.getInstance();
                    loginInfoU.userId=openId;
                    loginInfoU.statusCode=0;
                    loginInfoU.isChangeUser=true;
                    loginInfoU.userName=openId;
                    // userName reuses the open id, and timestamp is the current time in
                    // milliseconds as a string.
                    loginInfoU.timestamp=System.currentTimeMillis()+"";
                    JSONObject loginInfoU_=new JSONObject();
                    try {
                        loginInfoU_.put("MerchantId", merchantId);
                        loginInfoU_.put("AppId", appId);
                        loginInfoU_.put("OpenId", openId);
                        loginInfoU_.put("UnixTime", user.getUnixTime());
                        loginInfoU_.put("token", user.getToken());
                        loginInfoU_.put("platform_api_version", "2");
                        loginInfoU_.put("3KWAN_Appkey", appKey);
                        loginInfoU_.put("channel", "kugou");
                        loginInfoU_.put("game_id", PhoneInfoUtil.getGameId(KaopuSdk.activity));

                        CommonBackLoginInfo.getInstance().setSessionData(loginInfoU_);
                        CommonBackLoginInfo.getInstance().hasCheck = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This call runs outside the try, so the relogin report happens even when the
                    // session JSON could not be built.
                    CallbackUtil.reloginSuccess(KaopuSdk.activity, loginInfoU, "kugou", sdk.callBack);
                    break;
                // 即将重启游戏
                case 4:
                    Log.d("demo", "即将重启游戏");
                    break;
                case 6:
                    // Event 6 triggers KaopuSdk.onProxyCreate(). Unlisted codes such as 5 are
                    // ignored by default.
                    KaopuSdk.onProxyCreate();
                    break;
                case 7:
                    User newUser = KGPlatform.getCurrentUser();
                    if (newUser != null) {
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

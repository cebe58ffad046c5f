/*
 * Handles login results from a LoginView. The inner listener parses the success JSON into the
 * outer instance's fields, builds a session object and stores it in CommonBackLoginInfo, then
 * reports success. Failure reports -1 and cancel reports 2. The outer SDK callBack has an empty
 * body, so results arrive only through the listener.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.cd.ll.game.sdk.SDKCallBackListener;
import com.lewanduo.sdk.view.LoginView;

import org.json.JSONException;
import org.json.JSONObject;

class RoleReportCallBack
    implements SDKCallBackListener
{

    final LiulianSdkImpl adapter;
    /**
     * These fields are written only by onLoginSuccess and stay null until a response has been
     * parsed.
     */
    private String code;
    private String userId;
    private String registTime;
    private String password;
    private String channelId;

    RoleReportCallBack(LiulianSdkImpl sdkImpl)
    {
        adapter = sdkImpl;
    }

    /**
     * The body is empty, so any status delivered here is discarded.
     */
    public void callBack(int statusCode, String result)
    {
    }

    public class RoleLoginStateListener
        implements LoginView.LoginStateInfo
    {

        public void onLoginSuccess(String s)
        {
            LogUtil.log("\u767B\u5F55\u6210\u529F\u56DE\u8C03");
            try
            {
                // getString throws JSONException when a key is missing. That jumps to the outer
                // catch, which reports loginFailed with -1 before any session data is stored.
                // Fields assigned before the missing key keep their new values.
                JSONObject response = new JSONObject(s);
                code = response.getString("code");
                userId = response.getString("userId");
                // The value is discarded; the only effect is that a response lacking userName
                // fails.
                response.getString("userName");
                registTime = response.getString("registTime");
                password = response.getString("password");
                String token = response.getString("token");
                channelId = response.getString("channelId");
                JSONObject session = new JSONObject();
                try
                {
                    // Converts the app id to a String, whatever type getAppId returns.
                    session.put("app_id", (new StringBuilder(String.valueOf(PhoneInfoUtil.getAppId(LiulianSdkImpl.currentActivity)))).toString());
                    session.put("code", code);
                    session.put("password", password);
                    session.put("token", token);
                    session.put("channelId", channelId);
                    session.put("channel", "lewan");
                    session.put("game_id", PhoneInfoUtil.getGameId(LiulianSdkImpl.currentActivity));
                    CommonBackLoginInfo.getInstance().setSessionData(session);
                    // hasCheck is set together with the session and before loginSuccess, which
                    // receives the parsed userId, an empty string and the channel name.
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                    CallbackUtil.loginSuccess(LiulianSdkImpl.currentActivity, userId, "", "lewan", adapter.callBack);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
            catch (JSONException e)
            {
                CallbackUtil.loginFailed(LiulianSdkImpl.currentActivity, adapter.callBack, -1);
            }
        }

        public void onLoginFailed(String s)
        {
            CallbackUtil.loginFailed(LiulianSdkImpl.currentActivity, adapter.callBack, -1);
            LogUtil.log((new StringBuilder("\u767B\u5F55\u5931\u8D25\u56DE\u8C03,\u9519\u8BEF\u4FE1\u606F=")).append(s).toString());
        }

        public void onLoginCancel()
        {
            LogUtil.log("\u767B\u5F55\u53D6\u6D88");
            // Cancel passes 2, not the -1 used for failures, so the callback can tell the two
            // apart.
            CallbackUtil.loginFailed(LiulianSdkImpl.currentActivity, adapter.callBack, 2);
        }
    }

}

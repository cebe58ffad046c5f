/*
 * Turns a successful Toutiao login into the common SDK's login result. The uid is stored as a
 * string in the static ToutiaoChannel.appKey and the channel's appName. A session JSON is built
 * and handed to CommonBackLoginInfo before loginSuccess is reported. Any SDK exception becomes a
 * login failure with code -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ss.android.login.sdk.StatusCallback;

import org.json.JSONException;
import org.json.JSONObject;

class JrttLoginCallback implements StatusCallback {
   
	final ToutiaoChannel channel;
	
	JrttLoginCallback(ToutiaoChannel channel) {
	    this.channel = channel;
	}

    public void onSuccess(String accessToken, long uid) {
        // 记录登录返回的uid
        ToutiaoChannel.appKey = "" + uid;
        channel.appName = "" + uid;

        // 创建JSON对象来存储登录相关信息
        JSONObject sessionData = new JSONObject();
        // If a put throws JSONException, neither setSessionData nor loginSuccess runs, and nothing
        // is reported to channel.callback beyond the printed stack trace.
        try {
            // 将登录信息存入JSON对象
            sessionData.put("client_key", channel.appId);
            sessionData.put("uid", ToutiaoChannel.appKey);
            sessionData.put("access_token", accessToken);
            sessionData.put("channel", "jrtt");
            sessionData.put("game_id", PhoneInfoUtil.getGameId(ToutiaoChannel.activity));

            // 将登录信息设置到CommonBackLoginInfo实例中
            CommonBackLoginInfo.getInstance().setSessionData(sessionData);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            // 触发登录成功的回调函数
            CallbackUtil.loginSuccess(ToutiaoChannel.activity, ToutiaoChannel.appKey, channel.appName, "jrtt", channel.callback);
        } catch (JSONException e) {
            // 处理JSONException异常
            e.printStackTrace();
        }
    }

	public void onException(Exception e) {
		CallbackUtil
		.loginFailed(ToutiaoChannel.activity, channel.callback, -1);
	}
}

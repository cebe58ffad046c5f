/*
 * Handles the result of a channel login. A code of 1 turns the returned token and user id into
 * session JSON, stores it on the shared login-info singleton and reports success through the
 * owner's callback. Any other code goes to the owner's failure path.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.jiubang.game2324.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class JiubangLoginCallback implements LoginCallBack {
	final Game2324Sdk owner;
	final Activity activity;

	JiubangLoginCallback(Game2324Sdk game2324Sdk, Activity activity2) {
		owner = game2324Sdk;
		this.activity = activity2;
	}

	@Override
	public void callback(int code, String data, String userId) {
		//正常登录
		if (code == 1) {
			Game2324Sdk.token = data;
			JSONObject session = new JSONObject();
			try {
				session.put("cpid", PhoneInfoUtil.getCPID(activity));
				session.put("gameid", PhoneInfoUtil.getAppId(activity));
				session.put("sid", userId);
				session.put("token", data);
				session.put("channel", "3g");
				session.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
				CommonBackLoginInfo.getInstance().setSessionData(session);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				CallbackUtil.loginSuccess(activity, userId, "", "3g",
						owner.callBack);
			} catch (JSONException e) {
				// If building the session fails, only the stack trace is printed, so neither
				// success nor failure is reported.
				e.printStackTrace();
			}
		}else{
			owner.notifyFailure();
		}
	}
}

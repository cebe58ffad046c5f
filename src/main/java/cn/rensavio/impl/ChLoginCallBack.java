/*
 * Turns the SDK's first-login result into shared session data and a login callback to the game.
 * Failure and exit both report -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.chsdk.api.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class ChLoginCallBack implements LoginCallBack {
	final ChChannel channel;

	ChLoginCallBack(ChChannel chChannel) {
		channel = chChannel;
	}

	public void failed(String message) {
		CallbackUtil.loginFailed(channel.activity,
		               channel.callBack, -1);
	}

	public void success(String account, String userId, String token) {
		// String concatenation yields "null" rather than null if the SDK passes null, so the
		// static id is non-null after success.
		ChChannel.userId = "" + userId;
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("userid", ChChannel.userId);
			jsonObject.put("token", token);
			jsonObject.put("times", "" + System.currentTimeMillis());
			jsonObject.put("platform_api_version", 2);
			jsonObject.put("channel", "ch");
			jsonObject.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
			// The session JSON, the hasCheck flag and the token are set on the shared
			// CommonBackLoginInfo before loginSuccess, so they are in place when the game is
			// notified.
			CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			CommonBackLoginInfo.getInstance().channelToken = token;
			CallbackUtil.loginSuccess(channel.activity, ChChannel.userId,
			               ChChannel.userId, "ch",
			               channel.callBack);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void exit() {
		CallbackUtil.loginFailed(channel.activity,
		               channel.callBack, -1);
	}
}

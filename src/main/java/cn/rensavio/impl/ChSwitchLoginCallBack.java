/*
 * Handles the login that follows an account switch. It mirrors ChLoginCallBack, building the same
 * session JSON and setting the static userId. It reaches the channel's activity and callback
 * through the ChSwitchAccountCallBack that created it.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.chsdk.api.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class ChSwitchLoginCallBack implements LoginCallBack {
	final ChSwitchAccountCallBack switchCallBack;

	ChSwitchLoginCallBack(ChSwitchAccountCallBack chSwitchAccountCallBack) {
		switchCallBack = chSwitchAccountCallBack;
	}

	public void failed(String message) {
		CallbackUtil.loginFailed(switchCallBack.channel.activity,
		               switchCallBack.channel.callBack, -1);
	}

	public void success(String account, String userId, String token) {
		ChChannel.userId = "" + userId;
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("userid", ChChannel.userId);
			jsonObject.put("token", token);
			jsonObject.put("times", "" + System.currentTimeMillis());
			jsonObject.put("platform_api_version", 2);
			jsonObject.put("channel", "ch");
			// Uses the channel's stored activity, not the one captured by the switch callback.
			jsonObject.put("game_id", PhoneInfoUtil.getGameId(switchCallBack.channel.activity));

			// Replaces the session left by the previous account, so the shared login info holds
			// the new user's token before loginSuccess runs.
			CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			CommonBackLoginInfo.getInstance().channelToken = token;
			CallbackUtil.loginSuccess(switchCallBack.channel.activity, ChChannel.userId,
			               ChChannel.userId, "ch",
			               switchCallBack.channel.callBack);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void exit() {
		CallbackUtil.loginFailed(switchCallBack.channel.activity,
		               switchCallBack.channel.callBack, -1);
	}
}

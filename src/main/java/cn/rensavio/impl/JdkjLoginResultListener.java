/*
 * Receives the ASGameSDK login result: failure is passed on with code -1, and success stores the
 * player id and access token on JdkjChannelSdk before building the session JSON.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.asyx.jdsdk.LoginResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class JdkjLoginResultListener implements LoginResultListener {
	final JdkjChannelSdk sdk;

	JdkjLoginResultListener(JdkjChannelSdk sdk) {
		this.sdk = sdk;
	}

	public void loginFail() {
		CallbackUtil.loginFailed(this.sdk.activity, this.sdk.callBack, -1);
	}

	public void loginSuccess(String playerId, String accessToken) {
		// Static, so pay and submitExtendData on any instance see this player id.
		JdkjChannelSdk.playerId = playerId;
		this.sdk.accessToken = accessToken;
		JSONObject session = new JSONObject();

		try {
			session.put("3KWAN_Appkey", PhoneInfoUtil.getAppkey(this.sdk.activity));
			session.put("cpId", this.sdk.cpId);
			session.put("PlayerId", JdkjChannelSdk.playerId);
			session.put("gameId", this.sdk.appId);
			session.put("channel", "jdkj");
			session.put("game_id", PhoneInfoUtil.getGameId(this.sdk.activity));
			CommonBackLoginInfo.getInstance().setSessionData(session);
			CommonBackLoginInfo.getInstance().hasCheck = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Sits outside the try, so success is reported even if building the session fails.
		CallbackUtil.loginSuccess(this.sdk.activity, JdkjChannelSdk.playerId, this.sdk.accessToken, "jdkj", this.sdk.callBack);
	}
}

/*
 * Runs on a worker thread when a login result asks for auth checking. It packs the result's auth
 * fields and the app and game ids into session JSON, marks the session checked, reports login
 * success, shows the float window, and then keeps the thread looping.
 */
package cn.rensavio.impl;

import android.os.Looper;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.huawei.gameservice.sdk.GameServiceSDK;
import com.huawei.gameservice.sdk.api.UserResult;

import org.json.JSONException;
import org.json.JSONObject;

class AuthRunnable implements Runnable {

	final LoginEventHandler loginHandler;
	final UserResult authResult;

	AuthRunnable(LoginEventHandler handler, UserResult authResult) {
		this.loginHandler = handler;
		this.authResult = authResult;
	}

	@Override
	public void run() {
		// Android requires a Looper on a thread before a Handler can be created on it.
		Looper.prepare();

		JSONObject attachObj = new JSONObject();
		try {
			attachObj.put("appId", ""
					+ PhoneInfoUtil.getAppId(loginHandler.activity));
			// ts, playerId and gameAuthSign are copied unchanged from the login result; they are
			// the same three values getGameSign hashes.
			attachObj.put("ts", authResult.ts);
			attachObj.put("playerId", authResult.playerId);
			attachObj.put("gameAuthSign", authResult.gameAuthSign);
			attachObj.put("platform_api_version", 2);
			attachObj.put("channel", "huawei");
			attachObj.put("game_id",
					PhoneInfoUtil.getGameId(loginHandler.channel.activity));

			// 重新登录设置返回数据
			CommonBackLoginInfo.getInstance().setSessionData(attachObj);
			CommonBackLoginInfo.getInstance().hasCheck = true;

			// playerId and roleName come from the channel, where LoginEventHandler stores them on
			// a plain success result, not from this auth result.
			CallbackUtil.loginSuccess(loginHandler.channel.activity,
					loginHandler.channel.playerId, loginHandler.channel.roleName,
					"huawei", loginHandler.channel.callback);
			GameServiceSDK.showFloatWindow(loginHandler.activity);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Looper.loop();
	}
}

/*
 * Turns the channel SDK's login and logout events into the common callbacks. On login success it
 * stores the uid in the static AnGuoSdk.openId and the username on the hub. It then puts session
 * JSON (token key, a fixed channel tag, game id) into the CommonBackLoginInfo singleton and
 * reports success. Cancel reports code 2 and failure reports code -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.anguotech.sdk.bean.UserInfoLogin;
import com.anguotech.sdk.interfaces.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class AnguoLoginListener implements LoginCallBack {

	final AnGuoSdk hub;

	AnguoLoginListener(AnGuoSdk hub) {
		this.hub = hub;
	}

	@Override
	public void onLoginCancel() {
		CallbackUtil.loginFailed(AnGuoSdk.activity, hub.callBack, 2);
	}

	@Override
	public void onLoginFailed(String msg) {
		LogUtil.log("onLoginFailed");
		CallbackUtil.loginFailed(AnGuoSdk.activity, hub.callBack, -1);
	}

	@Override
	public void onLoginSuccess(UserInfoLogin userInfo) {
		LogUtil.log("onLoginSuccess");
		AnGuoSdk.openId = userInfo.getUid();
		hub.gameName = userInfo.getUsername();

		JSONObject data = new JSONObject();
		try {
			data.put("tokenKey", userInfo.getToken_key());
			data.put("channel", "kuaiyong1");
			data.put("game_id",
					PhoneInfoUtil.getGameId(AnGuoSdk.activity));
			CommonBackLoginInfo.getInstance().setSessionData(data);
			CommonBackLoginInfo.getInstance().hasCheck = true;

			CallbackUtil.loginSuccess(AnGuoSdk.activity,
					AnGuoSdk.openId, hub.gameName,
					"kuaiyong1", hub.callBack);
		} catch (JSONException e) {
			// If building the JSON throws, only the stack trace is printed and the game callback
			// gets no login result at all.
			e.printStackTrace();
		}

	}

	@Override
	public void onLogoutSuccess(String msg) {
		AnGuoSdk.openId = null;
		hub.callBack.logoutOnFinish("注销成功", 0);
	}

	/**
	 * A cancelled or failed logout sends nothing to the game.
	 */
	@Override
	public void onLogoutCancel() {

	}

	@Override
	public void onLogoutFailed(String msg) {

	}

}

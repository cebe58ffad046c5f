package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sdklm.listener.OnSDKListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 手盟SDK回调：初始化、登录（经平台校验）、支付、注销 */
class ShouMengSdkListener implements OnSDKListener {
	final ShouMengSdk sdk;

	ShouMengSdkListener(ShouMengSdk sdk) {
		this.sdk = sdk;
	}

	public void onInitSuccess() {
		this.sdk.callback.initOnFinish("初始化成功", 0);
	}

	public void onInitFailed(String reason) {
		this.sdk.callback.initOnFinish("初始化失败,获取参数失败", -1);
	}

	public void onLoginSuccess(String userId, String loginAccount, String sessionId) {
		ShouMengSdk.userId = userId;
		ShouMengSdk.loginTime = System.currentTimeMillis();
		this.sdk.extraInfo = sessionId;
		JSONObject session = new JSONObject();
		try {
			session.put("uid", userId);
			session.put("login_account", loginAccount);
			session.put("session_id", sessionId);
			session.put("channel", "shoumeng");
			session.put("game_id", PhoneInfoUtil.getGameId(ShouMengSdk.activity));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		CommonBackLoginInfo.getInstance().setSessionData(session);
		CommonBackLoginInfo.getInstance().hasCheck = true;
		CallbackUtil.loginSuccess(ShouMengSdk.activity, userId, loginAccount, "shoumeng", this.sdk.callback);
	}

	public void onLoginFailed(String reason) {
		CallbackUtil.loginFailed(ShouMengSdk.activity, this.sdk.callback, -1);
	}

	public void onPaySuccess(String orderId) {
		CallbackUtil.notifyPayResult(this.sdk.callback, 0);
	}

	public void onPayFailed(String reason) {
		CallbackUtil.notifyPayResult(this.sdk.callback, -2);
	}

	public void onLogout() {
		ShouMengSdk.userId = null;
		this.sdk.callback.logoutOnFinish("注销成功", 0);
	}
}

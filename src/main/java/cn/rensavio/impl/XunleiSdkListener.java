package cn.rensavio.impl;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.xunlei.niux.mobilegame.sdk.platform.NiuxMobileGameListener;

import org.json.JSONException;
import org.json.JSONObject;

/** 迅雷SDK的初始化、登录、充值结果 */
class XunleiSdkListener implements NiuxMobileGameListener {
	final XunleiSdk sdk;
	final CommonSdkCallBack callBack;

	XunleiSdkListener(XunleiSdk sdk, CommonSdkCallBack callBack) {
		this.sdk = sdk;
		this.callBack = callBack;
	}

	public void onInitFinish(int code, String msg) {
		if (code == 0) {
			callBack.initOnFinish("初始化成功", 0);
		} else {
			callBack.initOnFinish("初始化失败," + msg, -1);
		}
	}

	public void onLoginFinish(int code, String uid, String sessionId) {
		if (code != 0) {
			sdk.notifyFailure();
			return;
		}
		XunleiSdk.appKey = uid;
		JSONObject sessionData = new JSONObject();
		try {
			sessionData.put("uid", uid);
			sessionData.put("sessionid", sessionId);
			sessionData.put("channel", "xunlei");
			sessionData.put("game_id", PhoneInfoUtil.getGameId(sdk.activity));
			CommonBackLoginInfo.getInstance().hasCheck = true;
			CommonBackLoginInfo.getInstance().setSessionData(sessionData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		CallbackUtil.loginSuccess(sdk.activity, uid, "", "xunlei", callBack);
	}

	public void onPayFinish(int code) {
		CallbackUtil.notifyPayResult(callBack, code == 0 ? 0 : -2);
	}
}

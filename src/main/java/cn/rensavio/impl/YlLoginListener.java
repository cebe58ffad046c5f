/*
 * Handles YL login results. On success it keeps the user name on the adapter, builds the session
 * JSON for the common layer and reports success. Failure and cancel both report -1.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ylwl.supersdk.callback.YLLoginCallBack;
import com.ylwl.supersdk.model.params.UserInfo;

import org.json.JSONObject;

class YlLoginListener implements YLLoginCallBack {
	final YlSdkAdapter adapter;
	final Activity activity;

	YlLoginListener(YlSdkAdapter adapter, Activity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public void onLoginSuccess(UserInfo userInfo) {
		LogUtil.log("onLoginSuccess");
		adapter.username = userInfo.getUserName();
		LogUtil.log("username = " + userInfo.getUserName());
		JSONObject session = new JSONObject();
		try {
			// An exception while the session is being filled is swallowed, and success is still
			// reported below.
			session.put("pid",
					PhoneInfoUtil.getYouLongPId(activity));
			session.put("token", userInfo.getToken());
			session.put("channel", "yl");
			session.put("game_id", PhoneInfoUtil.getGameId(YlSdkAdapter.activity));
			CommonBackLoginInfo.getInstance().hasCheck = true;
			CommonBackLoginInfo.getInstance().setSessionData(session);
		} catch (Exception e) {
		}
		// The user name is passed twice, as both ids. This call and the game id lookup use the
		// adapter's static activity, while the failure paths use the activity given at
		// construction.
		CallbackUtil.loginSuccess(YlSdkAdapter.activity, adapter.username, adapter.username, "yl", adapter.initCallBack);
	}

	@Override
	public void onLoginFailed() {
		CallbackUtil.loginFailed(activity, adapter.initCallBack, -1);
	}

	@Override
	public void onLoginCanceled() {
		CallbackUtil.loginFailed(activity, adapter.initCallBack, -1);
	}
}

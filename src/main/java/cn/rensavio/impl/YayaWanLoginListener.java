/*
 * Handles the channel SDK's login outcome for YayawanSdkImpl. On success it stores the user's uid
 * in sdk.orderId, saves session JSON in CommonBackLoginInfo, reports login success and starts an
 * update check. An error reports code -1 and a cancel reports code 2. A logout event starts a
 * fresh login with null login info.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.yayawan.sdk.callback.YayaWanUserCallback;
import com.yayawan.sdk.domain.User;
import com.yayawan.sdk.main.YayaWan;

import org.json.JSONObject;

class YayaWanLoginListener implements YayaWanUserCallback {
	
	final YayawanSdkImpl sdk;
	final Activity activity;
	
	
	YayaWanLoginListener(YayawanSdkImpl sdk, Activity activity){
		this.sdk = sdk;
		this.activity = activity;
	}

	@Override
	public void onSuccess(User arg0, int arg1) {
		System.out.println("登录成功");
		System.out.println("用户信息"+arg0);
		sdk.orderId = "" + arg0.uid;
		JSONObject data = new JSONObject();
		// If building the session data throws, the empty catch below ignores it and login success
		// is still reported.
		try {
			// app_id is read through the activity passed to this listener, while game_id is read
			// through sdk.activity.
			data.put("app_id", PhoneInfoUtil.getYaYaWanGameId(activity));
			data.put("uid", sdk.orderId);
			data.put("token", arg0.getToken());
			data.put("channel", "yayawan");
			data.put("game_id", PhoneInfoUtil.getGameId(sdk.activity));
			CommonBackLoginInfo.getInstance().hasCheck = true;
			CommonBackLoginInfo.getInstance().setSessionData(data);
		} catch (Exception e) {
		}
		
		CallbackUtil.loginSuccess(sdk.activity, sdk.orderId, "", "yayawan", sdk.callback);
		YayaWan.update(activity, new YayaWanUpdateListener(this));
	}

	@Override
	public void onError(int arg0) {
		System.out.println("登录失败");
		sdk.reportLoginResult(-1);
	}

	@Override
	public void onCancel() {
		System.out.println("登录退出");
		sdk.reportLoginResult(2);
	}

	@Override
	public void onLogout() {
		sdk.login(activity, null);
	}

}

/*
 * Handles the 07073 SDK login result. On state 1 it stores the returned username and token on the
 * adapter and starts server verification. Any other state, or JSON that fails to parse, reports a
 * failed login with code -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.mobile.game.sdk.SDKCallBack;

class LoginResultCallback implements SDKCallBack {

	final SY07073Adapter owner;
	LoginResultCallback(SY07073Adapter adapter){
		owner = adapter;
	}

	@Override
	public void callback(String s) {
		try {
			JSONObject obj = new JSONObject(s);
			int state = obj.getInt("state");
			obj.getString("msg");
			if (state == 1){
				JSONObject dataObj = obj.getJSONObject("data");
				String username = dataObj.getString("username");
				String token = dataObj.getString("token");
				owner.username = username;
				owner.token = token;
				// Username and token are set before the task starts, so they are already on the
				// owner when it runs.
				owner.new SY07073VerifyTask().execute();
			} else {
				CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
		}
	}
}

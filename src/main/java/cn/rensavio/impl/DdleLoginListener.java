/*
 * Reads the login JSON from the SDK, copies appid, gameuserid and username into the owner
 * (gameuserid into a static field), then reports a "ddle" login success.
 */
package cn.rensavio.impl;

import com.plugin.interfaces.SDKListener;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class DdleLoginListener implements SDKListener<Object> {

	private final DdleSdkImpl owner;

	DdleLoginListener(DdleSdkImpl owner){
		this.owner = owner;
	}

	@Override
	public void onFinish(Object paramT) {

		try {
			LogUtil.log("登陆json---" + paramT.toString());
			JSONObject json = new JSONObject(paramT.toString());
			// org.json's getString throws JSONException for an absent key rather than returning
			// null, so a missing key skips the success callback and only prints a trace.
			if (json.getString("appid") != null)
				owner.appId = json.getString("appid");
			if (json.getString("gameuserid") != null)
				DdleSdkImpl.gameUserId = json.getString("gameuserid");
			if (json.getString("username") != null)
				owner.userName = json.getString("username");
			LogUtil.log("登陆json---" + json);
			CallbackUtil.loginSuccess(owner.activity,
					DdleSdkImpl.gameUserId, owner.userName, "ddle", owner.callBack);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

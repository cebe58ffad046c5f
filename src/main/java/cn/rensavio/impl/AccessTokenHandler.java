/*
 * Reports the result of a login check to the game: a message whose what is not 200 goes to the
 * owner's login-failed path, while 200 sends success with the stored user id and shows the
 * assistant.
 */
package cn.rensavio.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;

import org.json.JSONException;
import org.json.JSONObject;

class AccessTokenHandler extends Handler {

	private final ColPayPlatform owner;

	AccessTokenHandler(ColPayPlatform owner){
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != 200) {
			owner.notifyLoginFailed();
			return;
		}
		String userId = CommonBackLoginInfo.getInstance().userId;
		CallbackUtil.notifyLoginSuccess(owner.activity, userId, userId,
				owner.callBack);
		owner.assistApi.setIsShowAssist(true);
		Bundle data = msg.getData();
		String returnResult = data.getString("data");
		JSONObject jsonObject;
		try {
			// Parsing runs after success has already been reported, so a missing access_token or
			// bad JSON only prints a trace and leaves the owner's accessToken as it was.
			jsonObject = new JSONObject(returnResult);
			owner.accessToken = jsonObject.getString("access_token");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

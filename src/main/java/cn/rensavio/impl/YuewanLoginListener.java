/*
 * Handles the SDK's login result: on success it saves the username on the adapter, stores a
 * session JSON object for the common login check, then reports success; on error it reports
 * failure with code -1.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

class YuewanLoginListener implements OnLoginListener {
	final YuewanSdkAdapter adapter;

	YuewanLoginListener(YuewanSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void loginSuccess(LogincallBack data) {

		// Saved first, so later tasks such as the extended data report send this username.
		adapter.username = data.username;
		JSONObject object = new JSONObject();
		try {
			object.put("username", adapter.username);
			object.put("logintime", data.logintime);
			object.put("sign", data.sign);
			object.put("channel", adapter.channel);
			object.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
			CommonBackLoginInfo.getInstance().setSessionData(
					object);
			CommonBackLoginInfo.getInstance().hasCheck = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		CallbackUtil.loginSuccess(adapter.activity, adapter.username, adapter.username,
				adapter.channel, adapter.callBack);
	}

	@Override
	public void loginError(LoginErrorMsg data) {
		CallbackUtil.loginFailed(adapter.activity, adapter.callBack, -1);
	}

}

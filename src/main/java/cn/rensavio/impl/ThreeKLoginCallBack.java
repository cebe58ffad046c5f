/*
 * Handles the login result for CommonSdkImpl3k. Result 0 builds shared session data and reports
 * success. Any other result is forwarded to notifyLoginResult.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.api.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class ThreeKLoginCallBack implements LoginCallBack {
	final CommonSdkImpl3k channel;

	ThreeKLoginCallBack(CommonSdkImpl3k commonSdkImpl3k) {
		channel = commonSdkImpl3k;
	}

	public void callback(int result, String uid, String username, String user_status, String message) {
		if (result == 0) {
			CommonSdkImpl3k.uid = uid;

			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("uid", uid);
				// The keys take the parameters as they stand: username goes under "time" and
				// user_status under "sign".
				jsonObject.put("time", username);
				jsonObject.put("sign", user_status);
				jsonObject.put("channel", "3k");
				jsonObject.put("game_id", PhoneInfoUtil.getGameId(channel.activity));

				CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				// Success passes an empty string in the slot where other channels pass a token,
				// and uses the static callback on CommonSdkImpl3k rather than a field of channel.
				CallbackUtil.loginSuccess(channel.activity, CommonSdkImpl3k.uid,
				               "", "3k",
				               CommonSdkImpl3k.callBack);
			} catch (JSONException e) {
				// If building the JSON fails, neither success nor failure is reported.
				e.printStackTrace();
			}
		} else {
			channel.notifyLoginResult(result);
		}
	}
}

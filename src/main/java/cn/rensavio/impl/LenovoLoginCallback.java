/*
 * Handles the LenovoGameApi.doAutoLogin result. A successful session string is wrapped in JSON
 * with the app id, channel and game id, stored in CommonBackLoginInfo and reported as a login
 * success. A failure goes to LenovoSdk.notifyLoginFailed.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lenovo.lsf.gamesdk.IAuthResult;

import org.json.JSONException;
import org.json.JSONObject;

class LenovoLoginCallback implements IAuthResult {
	final LenovoSdk outerSdk;
	final Activity activity;

	LenovoLoginCallback(LenovoSdk sdk, Activity activity) {
		outerSdk = sdk;
		this.activity = activity;
	}

	@Override
	public void onFinished(boolean isSuccess, String session) {
		if (isSuccess) {
			LogUtil.log(session);
			JSONObject jsonObject = new JSONObject();
			try {
				// The session string is stored unchanged; realm reads the app id from the activity
				// given at login, and game_id reads from the SDK's mActivity, which login has set
				// to that same activity.
				jsonObject.put("lpsust", session);
				jsonObject.put("realm",
						PhoneInfoUtil.getAppidLenovo(this.activity));
				jsonObject.put("channel", LenovoSdk.channelName);
				jsonObject.put("game_id",
						PhoneInfoUtil.getGameId(outerSdk.mActivity));
				CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				CallbackUtil.loginSuccess(outerSdk.mActivity,
						"", "", LenovoSdk.channelName,
						outerSdk.mCallBack);
			} catch (JSONException e) {
				// A JSON error is only printed, so the game then receives neither success nor
				// failure.
				e.printStackTrace();
			}
		} else {
			outerSdk.notifyLoginFailed();
		}
	}

}

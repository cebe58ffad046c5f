/*
 * Receives login and logout results from SGGameProxy. A successful login wraps the proxy's message
 * with signKey, the channel and the game id into JSON, stores it in CommonBackLoginInfo and starts
 * CallbackUtil.verifySession with SandglassSdk.handler, which completes the login. Failed results
 * are not reported from here.
 */
package cn.rensavio.impl;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sandglass.game.interf.SGUserListenerInf;
import com.sandglass.game.model.SGResult;

import org.json.JSONException;
import org.json.JSONObject;

class SandglassUserListener implements SGUserListenerInf {
	final SandglassSdk outerSdk;

	SandglassUserListener(SandglassSdk sdk) {
		outerSdk = sdk;
	}

	@Override
	public void onLogin(SGResult result) {
		if (result.isOK()) {
			// 登录成功，提交会话数据进行校验
			String msg = result.getMsg();
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("3KWAN_Appkey", outerSdk.signKey);
				jsonObject.put("data", msg);
				jsonObject.put("channel", "linyou");
				jsonObject.put("game_id",
						PhoneInfoUtil.getGameId(SandglassSdk.currentActivity));
				CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				CallbackUtil.verifySession(SandglassSdk.currentActivity,
						"", "", "linyou",
						outerSdk.callBack, outerSdk.handler);
			} catch (JSONException e) {
				// A JSON error is only printed, so no verification starts and the game gets no
				// login result.
				e.printStackTrace();
			}
		}

	}

	@Override
	public void onLogout(SGResult result) {
		// Only a successful logout is reported, through ReloginOnFinish with code 0.
		if (result.isOK()) {
			// 注销成功
			outerSdk.callBack.ReloginOnFinish("注销成功",
					0);
			Log.e("commonsdk", "注销成功");
		}

	}
}

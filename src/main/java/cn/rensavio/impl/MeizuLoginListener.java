/*
 * Turns Meizu login results into the common SDK's callbacks, reading and writing state held on the
 * MeizuSdk instance: the static uid, the session, and the isLogout and hasSwitched flags.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.meizu.gamesdk.model.callback.MzLoginListener;
import com.meizu.gamesdk.model.model.MzAccountInfo;

import org.json.JSONException;
import org.json.JSONObject;

class MeizuLoginListener implements MzLoginListener {
	final /* synthetic */ MeizuSdk sdk;

	MeizuLoginListener(MeizuSdk meizuSdk) {
		this.sdk = meizuSdk;
	}

	public void onLoginResult(int statusCode, MzAccountInfo accountInfo,
			String message) {
		LogUtil.log("onLoginResult code=" + statusCode);
		switch (statusCode) {
		// Status -1 counts as a logout or switch; when isLogout is already set, the flag is just
		// cleared and no callback fires, otherwise it is reported as an account switch.
		case -1:
			LogUtil.log("islogout=" + this.sdk.isLogout);
			if (this.sdk.isLogout) {
				this.sdk.isLogout = false;
			} else {
				this.sdk.callBack.ReloginOnFinish("切换成功", 0);
				// Clearing the static uid means any buy info built before the next successful
				// login carries a null user uid.
				MeizuSdk.uid = null;
				if (this.sdk.gameBar != null) {
					this.sdk.gameBar.hideGameBar();
				}
				LogUtil.log("切换回调成功");
				this.sdk.hasSwitched = true;
			}
			break;
		case 0:
			// Uid and session are stored before the JSON is built, so the session data and later
			// payments see the same values.
			MeizuSdk.uid = accountInfo.getUid();
			LogUtil.log("登录成功！\r\n 用户名：" + accountInfo.getName() + "\r\n Uid："
					+ accountInfo.getUid());
			this.sdk.session = accountInfo.getSession();
			JSONObject jSONObject = new JSONObject();
			try {
				jSONObject.put("uid", MeizuSdk.uid);
				jSONObject.put("session_id", this.sdk.session);
				jSONObject.put("channel", "mz");
				// 游戏id
				jSONObject.put("game_id", PhoneInfoUtil.getGameId(sdk.activity));
				// Session data and hasCheck are set on the shared singleton before loginSuccess
				// runs, so they are in place when the callback fires.
				CommonBackLoginInfo.getInstance().setSessionData(jSONObject);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				LogUtil.log("hasCheck=true;11111");
				CallbackUtil.loginSuccess(this.sdk.activity, MeizuSdk.uid,
						"", "mz", this.sdk.callBack);
			} catch (JSONException jSONException) {
				jSONException.printStackTrace();
			}
			break;
		// Status 2 gets the same failure handling as unknown codes, but without the log line.
		case 2:
			this.sdk.handleLoginFailure();
			break;
		default:
			this.sdk.handleLoginFailure();
			LogUtil.log("登录失败 : " + message + " , code = " + statusCode);
			break;
		}
	}
}

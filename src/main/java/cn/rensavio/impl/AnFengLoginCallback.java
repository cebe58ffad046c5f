/*
 * Receives login results from the AnFengPaySDK login that AnFengSdkAdapter.login starts, and
 * forwards them to the common callback. On success it stores the uid in the adapter's static
 * userId, saves a session JSON in CommonBackLoginInfo, reports success and adds the floating ball.
 * Failure reports login failure with -1 and cancel with 2.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.anfeng.pay.inter.LoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

class AnFengLoginCallback implements LoginCallback {
	final AnFengSdkAdapter adapter;

	AnFengLoginCallback(AnFengSdkAdapter anFengSdkAdapter) {
		adapter = anFengSdkAdapter;
	}

	@Override
	public void onLoginSuccess(String uid, String token, String username) {
		// 保存uid
		AnFengSdkAdapter.userId = uid;
		JSONObject json = new JSONObject();
		try {
			json.put("uid", uid);
			json.put("uuid", token);
			json.put("ucid", username);
			json.put("appid", PhoneInfoUtil.getRealAppid(adapter.activity));
			json.put("channel", "anfan");
			json.put("game_id",
					PhoneInfoUtil.getGameId(adapter.activity));
			// 登录成功之后将用户的信息存放到CommonBackLoginInfo
			CommonBackLoginInfo.getInstance().setSessionData(json);
			// hasCheck is set only after the session data is stored, so a JSONException from any
			// put skips both.
			CommonBackLoginInfo.getInstance().hasCheck = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs even when building the JSON failed, so success is reported with the uid stored
		// above either way.
		CallbackUtil.loginSuccess(adapter.activity, AnFengSdkAdapter.userId, "",
				"anfan", adapter.callBack);

		adapter.paySdk.addFloatBall(adapter.activity);

	}

	@Override
	public void onLoginFailure() {
		CallbackUtil.loginFailed(adapter.activity, adapter.callBack,
				-1);

	}

	@Override
	public void onLoginCancel() {
        CallbackUtil.loginFailed(adapter.activity, adapter.callBack,
                                2);
	}

}

/*
 * Handles the Letv login result. A non-null map supplies the token, user id and nickname, which
 * are stored on the adapter and its static uid and packed into session JSON for
 * CommonBackLoginInfo. The login is then sent for verification, with the adapter's handler passed
 * along. A null map posts message 1, which the handler reports as a failure.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.le.legamesdk.LeGameSDK;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class LetvLoginListener implements LeGameSDK.LoginCallback {

	final LetvSdkAdapter sdk;

	LetvLoginListener(LetvSdkAdapter sdk) {
		this.sdk = sdk;
	}

	@Override
	public void onLoginResult(HashMap<String, Object> loginResult) {
		
		if (loginResult != null) {
			// 登录成功，保存用户Token
			sdk.accessToken = (String) loginResult.get("access_token");
			sdk.letvUserId = (String) loginResult.get("letv_uid");
			sdk.nickName = (String) loginResult.get("nickname");
			LetvSdkAdapter.uid = sdk.letvUserId;
			JSONObject data = new JSONObject();
			try {
				data.put("client_id", sdk.appId);
				data.put("uid", sdk.letvUserId);
				data.put("access_token", sdk.accessToken);
				data.put("channel", "letv");
				data.put("game_id",
						PhoneInfoUtil.getGameId(sdk.activity));
				CommonBackLoginInfo.getInstance().setSessionData(data);
				CommonBackLoginInfo.getInstance().hasCheck = true;

				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Called even when the JSON step threw, because it sits outside the try block.
			CallbackUtil.verifySession(sdk.activity,
					LetvSdkAdapter.uid, sdk.nickName,
					"letv", sdk.callback, sdk.handler);
			
		} else {
			sdk.handler.sendEmptyMessage(1);
		}
		
	}

	@Override
	public void onLoginQuit() {
	}

}

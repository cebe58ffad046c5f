/*
 * Handles the channel SDK's login result, where code 5 means success and any other code reports
 * login failure with -1. On success it parses the JSON message, stores the account id both
 * statically and on the owner, builds session data for CommonBackLoginInfo, reports login success
 * and shows the float button once.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.duwan.sdk.callback.DWCallback;

import org.json.JSONException;
import org.json.JSONObject;

class DwLoginCallback implements DWCallback {
	final DwSdk owner;

	DwLoginCallback(DwSdk owner) {
		this.owner = owner;
	}

	public void onResult(int code, String message) {
		if (code == 5) {
			try {
				JSONObject jsonObject = new JSONObject(message);
				DwSdk.accountId = jsonObject.getString("account_id");
				owner.userAccountId = DwSdk.accountId;
				JSONObject session = new JSONObject();
				try {
					session.put("account_id", DwSdk.accountId);
					session.put("app_id", owner.appId);
					session.put("token", jsonObject.getString("token"));
					session.put("channel", "dw");
					session.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
					CommonBackLoginInfo.getInstance().setSessionData(session);
					CommonBackLoginInfo.getInstance().hasCheck = true;
				} catch (JSONException e) {
					e.printStackTrace();
				}
				CallbackUtil.loginSuccess(owner.activity, DwSdk.accountId, owner.userAccountId, "dw", owner.callBack);

				// floatButtonShown keeps later logins from showing the button again. The button is
				// placed at 0, 50.
				if(!owner.floatButtonShown){
					owner.floatButtonShown = true;
					owner.floatViewManager.showFloatButton(0, 50);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			CallbackUtil.loginFailed(owner.activity, owner.callBack, -1);
		}
	}
}

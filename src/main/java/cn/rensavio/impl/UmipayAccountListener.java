/*
 * Receives Umipay account events and writes the results into the shared UmipaySdkAdapter. A
 * successful login stores the user, builds the session JSON for the common layer and reports
 * success. Logout reports whether the account switch worked.
 */
package cn.rensavio.impl;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import net.ouwan.umipay.android.api.AccountCallbackListener;
import net.ouwan.umipay.android.api.GameUserInfo;
import net.ouwan.umipay.android.api.UmipayFloatMenu;

import org.json.JSONObject;

/**
 * Umipay账户回调接口
 * 
 */
class UmipayAccountListener implements AccountCallbackListener {
	final UmipaySdkAdapter adapter;

	UmipayAccountListener(UmipaySdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLogout(int code, Object data) {
		Log.e("123", "onLogout");
		// Only code 0 counts as a successful logout, and only then is the stored user cleared.
		if (code == 0) {
			adapter.userInfo = null;
			adapter.callBack.ReloginOnFinish(
					"切换成功", 0);
		} else {
			adapter.callBack.ReloginOnFinish(
					"切换失败",
					-1);
		}
	}

	@Override
	public void onLogin(int code, GameUserInfo gameUserInfo) {
		// Success needs both code 0 and a user object. Anything else goes to the failure branch,
		// which reports only when a callback is set.
		if ((code == 0) && (gameUserInfo != null)) {
			adapter.userInfo = gameUserInfo;
			if (adapter.callBack != null) {
				JSONObject session = new JSONObject();
				try {
					session.put("openid", adapter.userInfo.getOpenId());
					session.put("timestamp",
							adapter.userInfo.getTimestamp_s());
					session.put("sign", adapter.userInfo.getSign());
					session.put("channel", "umi");
					session.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
					// An exception while the session is being filled is swallowed, and
					// loginSuccess below still runs.
					CommonBackLoginInfo.getInstance().hasCheck = true;
					CommonBackLoginInfo.getInstance().setSessionData(
							session);
				} catch (Exception e) {
				}
				CallbackUtil.loginSuccess(
						adapter.activity, adapter.userInfo.getOpenId(), "", "umi",
						adapter.callBack);

				UmipayFloatMenu.getInstance().show(adapter.activity);
			}

		} else if (adapter.callBack != null) {
			adapter.notifyLoginFailed();
		}
	}
}

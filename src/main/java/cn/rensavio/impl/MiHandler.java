/*
 * Handles the message codes posted by MiLoginListener and MiPayListener on the handler's thread
 * and reports them through the owner's callBack. On login success it builds a session JSON object,
 * stores it in CommonBackLoginInfo and reports the uid and nickname. Payment codes are reduced to
 * result 0 or -2.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

class MiHandler extends Handler {
	MiHandler(MiCommSdk impl) {
		this.impl = impl;
	}

	final MiCommSdk impl;

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Relies on MiLoginListener having stored accountInfo before it posted this message; a
		// null value is treated as a failed login.
		case 10000:// 登陆成功，回调返回信息
			if (MiCommSdk.accountInfo != null) {
				JSONObject json = new JSONObject();
				try {
					json.put("appid", impl.appInfo.getAppId());
					json.put("session", MiCommSdk.accountInfo.getSessionId());
					json.put("uid", MiCommSdk.accountInfo.getUid());
					json.put("channel", "mi");
					json.put("game_id", PhoneInfoUtil.getGameId(impl.activity));// 游戏id
					CommonBackLoginInfo.getInstance().setSessionData(json);
					// Sets hasCheck after the session data is stored and before loginSuccess is
					// called.
					CommonBackLoginInfo.getInstance().hasCheck = true;
					CallbackUtil.loginSuccess(impl.activity,
							MiCommSdk.accountInfo.getUid() + "",
							MiCommSdk.accountInfo.getNikename(), "mi", impl.callBack);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				impl.onLoginFailed();
			}
			break;
		case 20000://取消登陆
			impl.onLoginFailed();
			break;

		case 60000:// 支付完成
			CallbackUtil
					.notifyPayResult(impl.callBack, 0);
			break;
		// Cancel and failure (80000 below) both report -2, so the caller cannot tell them apart.
		case 70000:// 支付取消
			CallbackUtil.notifyPayResult(impl.callBack, -2);
			break;
		case 80000:// 支付失败
			CallbackUtil.notifyPayResult(impl.callBack, -2);
			break;
		// Posted for platform code -18006 and reported with result 0, the same as completion.
		case 90000:
			CallbackUtil
					.notifyPayResult(impl.callBack, 0);
			break;
		case 30000:// 注销成功
			impl.callBack.logoutOnFinish("注销成功", 0);
			break;
		case 40000:// 注销失败
			impl.callBack.logoutOnFinish("注销失败", -1);
			break;
		default:
			break;
		}
	}

}

/*
 * Turns GameCallBack result codes into calls on the adapter's common callback: 3 means init done,
 * 0 login, 2 pay status, 4 and 5 the exit choice, 1 an account switch and 6 pay failure. Login
 * parses JSON, stores uid and nickname, then continues on a SessionTask thread with the sid.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.priravan.sdk.middle.manage.GameCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class AnzhiCallBack implements GameCallBack {
	final AnzhiSdkAdapter adapter;

	AnzhiCallBack(AnzhiSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void callBack(int resultCode, String resultJson) {
		LogUtil.log("code: " + resultCode + ", result: " + resultJson);
		switch (resultCode) {
		case 3:
			adapter.callBack.initOnFinish("初始化成功", 0);
			break;
		case 0:
			JSONObject result;
			try {
				result = new JSONObject(resultJson);
				int code = result.optInt("code");
				// Only code 200 counts as a login; any other code reports its codeDesc with -1.
				if (code == 200) {
					String uid = result.optString("uid");
					String sid = result.optString("sid");
					String nickName = result.optString("nickName");
					AnzhiSdkAdapter.userId = uid;
					adapter.nickName = nickName;
					new Thread(new SessionTask(this, sid)).start();
				} else {
					adapter.callBack.loginOnFinish(result.optString("codeDesc"), -1);
				}
			} catch (Exception e) {
				e.printStackTrace();
				CallbackUtil.loginFailed(adapter.activity, adapter.callBack, -1);
			}
			break;

		case 2:
			try {
				result = new JSONObject(resultJson);
				int orderStatus = result.optInt("payStatus");
				// payStatus 1 maps to success 0; 2 and every other value map to -2.
				if (orderStatus == 1) {
					CallbackUtil.notifyPayResult(adapter.callBack, 0);
				} else if (orderStatus == 2) {
					CallbackUtil.notifyPayResult(adapter.callBack, -2);
				} else {
					CallbackUtil.notifyPayResult(adapter.callBack, -2);
				}
			} catch (JSONException e) {
				// Malformed pay JSON sends no pay notification.
				break;
			}
			break;

		case 4:
			adapter.callBack.exitViewOnFinish("游戏退出", 0);
			break;

		case 5:
			adapter.callBack.exitViewOnFinish("继续游戏", -1);
			break;

		case 1:
			adapter.callBack.ReloginOnFinish("用户切换账号", 0);
			break;
		case 6:
			CallbackUtil.notifyPayResult(adapter.callBack, -2);
			break;
		default:
			break;
		}
	}

}

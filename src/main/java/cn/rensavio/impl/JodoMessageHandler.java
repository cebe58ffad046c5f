/*
 * Turns a verification reply, passed as a string in the message's obj, into a login result for the
 * owning adapter. The reply is parsed as JSON and only a "state" object whose "code" is 0 counts
 * as success; every other path reports -1 through notifyResult.
 */
package cn.rensavio.impl;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.CallbackUtil;

import org.json.JSONException;
import org.json.JSONObject;

class JodoMessageHandler extends Handler {
	final JodoSdkAdapter owner;

	JodoMessageHandler(JodoSdkAdapter adapter) {
		owner = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		String result = (String) msg.obj;
		// Null or empty text means no reply arrived, so it fails before any JSON parsing.
		if (TextUtils.isEmpty(result)) {
			owner.notifyResult(-1);
		} else {
			try {
				JSONObject json = new JSONObject(result);
				JSONObject state = json.optJSONObject("state");
				if (state != null) {
					String message = state.optString("msg");
					int code = state.optInt("code");
					if (code == 0) {
						// Success passes the owner's stored userId, activity and callback, with an
						// empty string in the third argument.
						CallbackUtil.loginSuccess(owner.activity, owner.userId, "", "jodo", owner.callBack);
					}else{
						owner.notifyResult(-1);
					}
				} else {
					owner.notifyResult(-1);
				}

			} catch (JSONException e1) {
				e1.printStackTrace();
				owner.notifyResult(-1);
			}
		}

	}
}

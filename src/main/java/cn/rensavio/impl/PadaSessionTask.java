/*
 * Runs on a worker thread started by PadaLoginListener after a channel login succeeds. It builds
 * session JSON from the app id, the stored role id, the role token, the channel tag and the game
 * id. It stores that JSON in CommonBackLoginInfo, marks it as checked, and reports login success
 * through the callback of the owning PadaSdkImpl.
 */
package cn.rensavio.impl;

import android.os.Looper;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

class PadaSessionTask implements Runnable {
	
	final PadaLoginListener listener;
	final String roleToken;
	final String roleName;
	

	PadaSessionTask(PadaLoginListener listener, String roleToken, String roleName){
		this.listener = listener;
		this.roleToken = roleToken;
		this.roleName = roleName;
		
	}

	@Override
	public void run() {
		// A plain Thread has no Looper. Preparing one here means any code reached from
		// loginSuccess that needs a Looper on this thread finds one.
		Looper.prepare();
		JSONObject data = new JSONObject();
		try {
			// gameKeys comes from init, and userId must already have been written by
			// PadaLoginListener before this thread started.
			data.put("appId", listener.sdk.gameKeys[0]);
			data.put("roleId", listener.sdk.userId);
			data.put("roleToken", roleToken);
			data.put("channel", "pada");
			data.put("game_id", PhoneInfoUtil.getGameId(listener.sdk.activity));
			CommonBackLoginInfo.getInstance().setSessionData(data);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			CallbackUtil.loginSuccess(listener.sdk.activity, listener.sdk.userId,
					 roleName, "pada", listener.sdk.callBack);
			LogUtil.log("登陆onPadaLoginSuccess。finish");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// loop() keeps serving this thread's message queue and does not return until the looper is
		// quit, so the thread stays alive after the report.
		Looper.loop();
	}

}

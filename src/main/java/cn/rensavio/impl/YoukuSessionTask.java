/*
 * Runs on the UI thread after a successful login, posted by YoukuLoginCallback. It casts the bean
 * to YKGameUser and builds session JSON from the session id, the app key in youkuData[1], the
 * channel tag and the game id. It stores the JSON in CommonBackLoginInfo and marks it as checked.
 * Finally it calls CallbackUtil.verifySession with the YoukuMessageHandler of the owning sdk.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.youku.gamesdk.data.Bean;
import com.youku.gamesdk.data.YKGameUser;

import org.json.JSONException;
import org.json.JSONObject;

class YoukuSessionTask implements Runnable {
	
	
	final YoukuLoginCallback listener;
	final Bean bean;

	YoukuSessionTask(YoukuLoginCallback listener, Bean bean){
		this.listener = listener;
		this.bean = bean;
		
	}

	@Override
	public void run() {
		// The cast throws ClassCastException if the bean is not a YKGameUser, so the login
		// callback must deliver that type.
		final YKGameUser sessionBean = (YKGameUser) bean;
		String session = sessionBean.getSession();
		sessionBean.getUserName();
		// Needs youkuData with at least two entries, both set during init.
		String appKey = listener.sdk.youkuData[1];
		
		JSONObject data = new JSONObject();
		
		try {
			data.put("sessionid", session);
			data.put("appkey", appKey);
			data.put("channel", "yk");
			data.put("game_id", PhoneInfoUtil.getGameId(listener.sdk.activity));
			
			CommonBackLoginInfo.getInstance().setSessionData(data);
			CommonBackLoginInfo.getInstance().hasCheck = true;//设置登录返回信息已经与平台进行了二次验证
			CallbackUtil.verifySession(listener.sdk.activity, "", "", "yk", listener.sdk.callBack, listener.sdk.handler);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
	}

}

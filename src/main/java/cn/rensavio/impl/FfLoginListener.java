package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ff.gamesdk.callback.FFCallback;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** FF登录回调：登录成功后经平台校验，否则通知登录失败 */
class FfLoginListener implements FFCallback {
	final FfChannel channel;

	FfLoginListener(FfChannel channel) {
		this.channel = channel;
	}

	public void callback(int resultCode, String resultMsg, Map content) {
		if (resultCode != 0 || content == null) {
			CallbackUtil.loginFailed(this.channel.activity, this.channel.callBack, -1);
			return;
		}
		FfChannel.userId = "" + content.get("userId");
		FfChannel.startTime = System.currentTimeMillis();
		this.channel.userName = "" + content.get("userName");
		JSONObject session = new JSONObject();
		try {
			session.put("uid", FfChannel.userId);
			session.put("token", content.get("token"));
			session.put("channel", "xscm");
			session.put("game_id", PhoneInfoUtil.getGameId(this.channel.activity));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		CommonBackLoginInfo.getInstance().setSessionData(session);
		CommonBackLoginInfo.getInstance().hasCheck = true;
		CallbackUtil.loginSuccess(this.channel.activity, FfChannel.userId, this.channel.userName, "xscm", this.channel.callBack);
	}
}

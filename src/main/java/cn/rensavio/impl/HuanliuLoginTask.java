/*
 * Finishes a login for the huanliu channel once UserData is available. It shows the SDK bar,
 * stores a session JSON built from the channel's user id, the second jodoData element and the
 * ticket, and reports success through the channel's callback.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhiyou.common.UserData;
import com.zhiyou.proxy.SdkProxy;

import org.json.JSONException;
import org.json.JSONObject;

class HuanliuLoginTask implements Runnable {
	final UserData userData;
	final ZhiyouLoginListener listener;

	HuanliuLoginTask(ZhiyouLoginListener listener, UserData userData) {
		this.listener = listener;
		this.userData = userData;
	}

	@Override
	public void run() {
		SdkProxy.getInstance().showbar(this.listener.activity, true);
		JSONObject session = new JSONObject();

		try {
			session.put("Id", this.listener.channel.userId);
			session.put("gameId", "" + this.listener.channel.jodoData[1]);
			session.put("ticket", this.userData.getTicket());
			session.put("channel", "huanliu");
			session.put("game_id", PhoneInfoUtil.getGameId(this.listener.channel.activity));
			CommonBackLoginInfo.getInstance().setSessionData(session);
			// Unlike the gfan and jdkj handlers, this session is stored with hasCheck set to
			// false.
			CommonBackLoginInfo.getInstance().hasCheck = false;
			CallbackUtil.loginSuccess(this.listener.channel.activity, this.listener.channel.userId, "", "huanliu", this.listener.channel.callBack);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}

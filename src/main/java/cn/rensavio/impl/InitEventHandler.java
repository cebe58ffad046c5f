/*
 * Handles the init result and signing requests. On success it sets owner.initialized and posts
 * message 0 to owner.initHandler; on failure it posts -1, and InitHandler turns either into a
 * login or a login failure on its own thread. The two inner listeners handle another SDK's login
 * and pay callbacks and relay the results to owner.callback.
 */
package cn.rensavio.impl;

import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.huawei.gameservice.sdk.api.GameEventHandler;
import com.huawei.gameservice.sdk.api.Result;
import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;
import com.niuwan.gamesdk.NiuSDKManager;
import com.niuwan.gamesdk.sdkinterface.ILoginCallbackListener;
import com.niuwan.gamesdk.sdkinterface.IPayCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

class InitEventHandler implements GameEventHandler {

	final HuaweiChannel owner;

	InitEventHandler(HuaweiChannel context) {
		this.owner = context;
	}

	@Override
	public void onResult(Result result) {
		LogUtil.log("huawei init result.rtnCode " + result.rtnCode);
		// Only rtnCode 0 counts as success; any other code, negative or positive, goes to the
		// failure message.
		if (result.rtnCode == 0) {
			owner.initialized = true;
			// 初始化成功后登录
			owner.initHandler.sendEmptyMessage(0);
		} else {
			owner.initHandler.sendEmptyMessage(-1);
		}
	}

	@Override
	public String getGameSign(String gameAuthSign, String playerId,
                              String ts) {
		LogUtil.log("getGameSign");
		// The fields are joined with no separator in the order gameAuthSign, playerId, ts; for
		// "s", "p" and "1" the hashed input is "sp1".
		return HuaweiChannel.signSha256(gameAuthSign+playerId+ts);
	}

	private class InitLoginListener implements ILoginCallbackListener {

		@Override
		public void onNiuLoginFail(int code) {
			Message msg = new Message();
			// This message keeps the default what of 0, so among these two messages only obj tells
			// "err" from "ok".
			msg.obj = "err";
			owner.handler.sendMessage(msg);
		}

		@Override
		public void onNiuLoginSuccess() {
			HuaweiChannel.signSha256(NiuSDKManager.getInstance().getLoginRoleId());
			owner.playerId = NiuSDKManager.getInstance().getLoginRoleName();

			Message msg = new Message();
			msg.obj = "ok";
			owner.handler.sendMessage(msg);
			JSONObject attachObj = new JSONObject();
			try {
				attachObj.put("appid", PhoneInfoUtil.getAppId(owner.activity));
				attachObj.put("apptoken", PhoneInfoUtil.getAppkey(owner.activity));
				attachObj.put("roleid", NiuSDKManager.getInstance().getLoginRoleId());

				attachObj.put("roletoken",
						NiuSDKManager.getInstance().getLoginRoleToken());
				attachObj.put("channel", owner.channelName);
				attachObj.put("game_id",PhoneInfoUtil.getGameId(owner.activity));

				// 重新登录设置返回数据
				CommonBackLoginInfo.getInstance().setSessionData(attachObj);
				// hasCheck is false on this path, unlike AuthRunnable, which sets it true after a
				// signed login.
				CommonBackLoginInfo.getInstance().hasCheck = false;

				CallbackUtil.loginSuccess(owner.activity, NiuSDKManager
								.getInstance().getLoginRoleId(), "", owner.channelName,
						owner.callback);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

	private class InitPayListener implements IPayCallbackListener {

		@Override
		public void onNiuPaySuccess(NiuOrderInfo orderInfo) {
			CallbackUtil.notifyPayResult(owner.callback, 0);
		}

		@Override
		public void onNiuPayFail(int code) {
			// Every failure code maps to -2; the SDK's own code is not passed on.
			CallbackUtil.notifyPayResult(owner.callback, -2);
		}

	}

}

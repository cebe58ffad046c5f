/*
 * Turns GameServiceSDK pay results into the owning channel's pay callback and signs game data on
 * the SDK's request. It reads the package-private fields callback, handler, playerId, activity and
 * channelName directly from owner, so owner's init must have run. getGameSign joins gameAuthSign,
 * playerId and ts with no separator and signs the result through HuaweiChannel.signSha256.
 */
package cn.rensavio.impl;

import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.huawei.gameservice.sdk.api.GameEventHandler;
import com.huawei.gameservice.sdk.api.PayResult;
import com.huawei.gameservice.sdk.api.Result;
import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;
import com.niuwan.gamesdk.NiuSDKManager;
import com.niuwan.gamesdk.sdkinterface.ILoginCallbackListener;
import com.niuwan.gamesdk.sdkinterface.IPayCallbackListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class PayEventHandler implements GameEventHandler {

	final HuaweiChannel owner;

	PayEventHandler(HuaweiChannel context) {
		this.owner = context;
	}

	@Override
	public void onResult(Result result) {
		// Assumes the result is a PayResult; any other Result type throws ClassCastException.
		PayResult payResult = (PayResult) result;
		Map<String, String> resMap = payResult.getResultMap();
		String returnCode = resMap.get("returnCode");

		// Only the exact string "0" counts as success; a missing returnCode gives null and reports
		// -2.
		if ("0".equals(returnCode)) {
			CallbackUtil.notifyPayResult(owner.callback,
					0);
		} else {
			CallbackUtil.notifyPayResult(owner.callback,
					-2);
		}
	}

	@Override
	public String getGameSign(String gameAuthSign, String playerId, String ts) {
		LogUtil.log("getGameSign for startPay");
		// For example "a1", "p9" and "77" are signed as "a1p977"; a signing failure returns null
		// to the SDK.
		return HuaweiChannel.signSha256(gameAuthSign + playerId + ts);
	}

	/**
	 * Same mapping as the channel's own listener: 0 on success, -2 on any failure code.
	 */
	private class PayListener implements IPayCallbackListener {

		@Override
		public void onNiuPaySuccess(NiuOrderInfo orderInfo) {
			CallbackUtil.notifyPayResult(owner.callback, 0);
		}

		@Override
		public void onNiuPayFail(int code) {
			CallbackUtil.notifyPayResult(owner.callback, -2);
		}

	}

	/**
	 * Same steps as the channel's login listener, but reading state through owner.
	 */
	private class PayLoginListener implements ILoginCallbackListener {

		@Override
		public void onNiuLoginFail(int code) {
			Message msg = new Message();
			msg.obj = "err";
			owner.handler.sendMessage(msg);
		}

		@Override
		public void onNiuLoginSuccess() {
			HuaweiChannel.signSha256(NiuSDKManager.getInstance().getLoginRoleId());
			// Setting playerId on owner lets setFloatVisible show or hide the float window.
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
				CommonBackLoginInfo.getInstance().hasCheck = false;

				// Skipped when any JSON put throws, leaving the login unreported.
				CallbackUtil.loginSuccess(owner.activity, NiuSDKManager
								.getInstance().getLoginRoleId(), "", owner.channelName,
						owner.callback);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}
}

/*
 * Receives the login result for an owner channel. Failures go to the callback with -1, and a
 * result flagged for auth goes to AuthRunnable on a new thread. An account switch reports relogin,
 * and any other success only records the player on the channel.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.huawei.gameservice.sdk.api.GameEventHandler;
import com.huawei.gameservice.sdk.api.Result;
import com.huawei.gameservice.sdk.api.UserResult;

class LoginEventHandler implements GameEventHandler {

	final HuaweiChannel channel;
	final Activity activity;

	LoginEventHandler(HuaweiChannel context, Activity activity) {
		this.channel = context;
		this.activity = activity;
	}

	@Override
	public String getGameSign(String gameAuthSign, String playerId, String ts) {
		LogUtil.log("getGameSign");
		return HuaweiChannel.signSha256(gameAuthSign+playerId+ts);
	}

	@Override
	public void onResult(Result result) {
		LogUtil.log("login code:" + result.rtnCode + "  des:"
				+ result.description + ".");
		if (result.rtnCode != 0) {
			CallbackUtil.loginFailed(channel.activity, channel.callback,
					-1);
		} else {
			UserResult userResult = (UserResult) result;
			// isAuth and isChange are boxed, so the null check comes before the comparison; isAuth
			// is tested first and wins if both equal 1.
			if (userResult.isAuth != null && userResult.isAuth == 1) {
				// SDK通知游戏需要对鉴权签名进行校验
				LogUtil.log("SDK通知游戏需要对鉴权签名进行校验");
				new Thread(new AuthRunnable(this, userResult)).start();
			} else if (userResult.isChange != null
					&& userResult.isChange == 1) {
				// 切换账号
				LogUtil.log("切换账号回调");
				channel.callback.ReloginOnFinish("切换成功",
						0);
			} else {
				channel.playerId = userResult.playerId;
				channel.roleName = userResult.displayName;
			}
		}
	}

}

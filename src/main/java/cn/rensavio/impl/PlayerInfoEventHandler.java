/*
 * Ignores the player-info result and only signs, hashing gameAuthSign, playerId and ts joined in
 * that order, as the login handlers do.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.huawei.gameservice.sdk.api.GameEventHandler;
import com.huawei.gameservice.sdk.api.Result;

final class PlayerInfoEventHandler implements GameEventHandler {

	@Override
	public void onResult(Result result) {

	}

	@Override
	public String getGameSign(String gameAuthSign, String playerId, String ts) {
		LogUtil.log("getGameSign for addPlayerInfo");
		return HuaweiChannel.signSha256(gameAuthSign+playerId+ts);
	}

}

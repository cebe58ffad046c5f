/*
 * Receives the game update check result and only logs its rtnCode; it produces no signature, since
 * getGameSign here returns null.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.huawei.gameservice.sdk.api.GameEventHandler;
import com.huawei.gameservice.sdk.api.Result;

class UpdateCheckHandler implements GameEventHandler {

	final HuaweiChannel owner;

	UpdateCheckHandler(HuaweiChannel context) {
		this.owner = context;
	}

	@Override
	public void onResult(Result result) {
		LogUtil.log("检测游戏更新 code" + result.rtnCode);
	}

	@Override
	public String getGameSign(String gameAuthSign, String playerId,
                              String ts) {
		return null;
	}

}

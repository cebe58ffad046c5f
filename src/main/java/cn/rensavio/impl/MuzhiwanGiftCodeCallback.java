/*
 * Callback for gift-code redemption that only logs the returned code and message and reports
 * nothing back to the game.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.LogUtil;

import com.muzhiwan.sdk.core.callback.MzwPostGiftCodeCallback;

final class MuzhiwanGiftCodeCallback extends MzwPostGiftCodeCallback{

	@Override
	public void onResult(int i, String s) {
		LogUtil.log("礼包兑换:"+i+"_"+s);
	}
}

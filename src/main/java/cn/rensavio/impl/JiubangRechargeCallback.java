/*
 * Adapts a RechargeCallBack to the owner's common callback: a null or empty data string is
 * reported as pay result -2.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.jiubang.game2324.RechargeCallBack;

class JiubangRechargeCallback implements RechargeCallBack {
	final Game2324Sdk owner;
	JiubangRechargeCallback(Game2324Sdk  owner) {

		this.owner=owner;
	}

	public void callback(String data) {
		if (data != null && data.length() > 0) {
			
		} else {
			CallbackUtil.notifyPayResult(owner.callBack, -2);
		}
	}
}

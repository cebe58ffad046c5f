/*
 * Relays the payment SDK's login and order callbacks to the owning BainaChannel and to the game's
 * callback. When login finishes, the returned code is stored as the channel's uid. Order results
 * become pay codes 0, -1 or -2.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.baina.sdk.OnBNSDKListener;
import com.baina.sdk.entity.BNSDKOrderResult;

class BnSdkListener implements OnBNSDKListener {
	final BainaChannel channel;

	BnSdkListener(BainaChannel bainaChannel) {
		channel = bainaChannel;
	}

	public void OnLoginCancel() {
		channel.notifyLogin(-1);
	}

	/**
	 * The numeric code, not i_user, becomes both the stored uid and the id passed on; i_user goes
	 * in the next argument.
	 */
	public void OnLoginFinish(int i_code, String i_action,String i_user) {
		channel.uid = "" + i_code;
		CallbackUtil.loginSuccess(channel.activity,
		              "" + i_code, i_user, "bn",
		              channel.callBack);
	}

	public void OnOrderApply(String s) {}

	public void OnOrderCancel(String s) {
		CallbackUtil.notifyPayResult(channel.callBack, -2);
	}

	public void OnOrderFinish(int code, BNSDKOrderResult result) {
		LogUtil.log("SDK回调： 订单支付结束");

		LogUtil.log("返回码：" + code
		              + " (100=成功，199=错误)");

		if (result != null) {
			LogUtil.log("订单号：" + result.getOrderNo());
			LogUtil.log("支付方式：" + String.valueOf(result.getPayBy()));
			LogUtil.log("金额：" + result.getAmount());
			LogUtil.log("信息：" + result.getMsg());
		}
		// Only code 100 counts as paid; 199 or any other code reports -1.
		if (code == 100) {
			CallbackUtil.notifyPayResult(channel.callBack, 0);
		} else {
			CallbackUtil.notifyPayResult(channel.callBack, -1);
		}
	}
}

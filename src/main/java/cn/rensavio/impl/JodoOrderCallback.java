/*
 * Maps Jodo order states to common pay results through the adapter's shared callback.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.jodo.paysdk.interfaces.OrderCallbackListener;

class JodoOrderCallback implements OrderCallbackListener {
	final JodoSdkAdapter owner;

	JodoOrderCallback(JodoSdkAdapter adapter) {
		owner = adapter;
	}

	public void onOrderCallback(String orderId, int state, String msg) {
		// Only state 3 (success, code 0) and state 4 (cancel, code -2) are reported; any other
		// state sends no result.
		switch (state) {
		case 3:// 购买成功
			CallbackUtil.notifyPayResult(owner.callBack, 0);
			break;
		case 4:// 取消支付
			CallbackUtil.notifyPayResult(owner.callBack, -2);
			break;
		}
	}

}

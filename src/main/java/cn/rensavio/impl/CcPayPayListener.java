/*
 * Maps ccpay payment result codes to common pay results: 0 for success and -1 for failure, sent to
 * the channel's callback.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.lion.ccpay.sdk.OnPayListener;

class CcPayPayListener implements OnPayListener {
	final CcPayChannel channel;

	CcPayPayListener(CcPayChannel ccPayChannel) {
		channel = ccPayChannel;
	}

	/**
	 * Codes outside 200 to 203 send nothing, so no result reaches the callback, and orderId and ox
	 * are never read.
	 */
	public void onPayResult(int resultCode,
	                        String orderId,
	                        String ox) {
		// 200 reports success, 201 to 203 report failure
		switch (resultCode) {
			case 200:
				CallbackUtil.notifyPayResult(channel.callBack, 0);
				break;

			case 201:
			case 202:
			case 203:
				CallbackUtil.notifyPayResult(channel.callBack, -1);
				break;
		}
	}
}

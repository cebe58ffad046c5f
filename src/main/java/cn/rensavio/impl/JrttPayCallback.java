/*
 * Maps the Toutiao pay SDK's status onto the common pay result: status 0 is reported as 0, and
 * every other value, negative ones included, is reported as -2.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.ss.android.sdk.pay.SSPayCallback;

class JrttPayCallback implements SSPayCallback {
	  
	final ToutiaoChannel channel;
	
	JrttPayCallback(ToutiaoChannel channel) {
	    this.channel = channel;
	}

	// 支付结果回调
	public void onPayResult(int status, String msg) {
	    if (status == 0) { // 如果用户付款成功
	        // 调用成功回调函数，传递参数0
	        CallbackUtil.notifyPayResult(channel.callback, 0);
	    } else { // 如果用户付款失败
	        // 调用失败回调函数，传递参数-2
	        CallbackUtil.notifyPayResult(channel.callback, -2);
	    }
	}
}

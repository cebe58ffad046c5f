/*
 * Maps the channel SDK's payment callbacks to the common pay result codes. Success reports 0. An
 * error, whatever its code, and a user cancel both report -2, so the two cannot be told apart by
 * code.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.yayawan.sdk.callback.YayaWanPaymentCallback;
import com.yayawan.sdk.domain.Order;
import com.yayawan.sdk.domain.User;

class YayaWanPayListener implements YayaWanPaymentCallback {
	
	final YayawanSdkImpl sdk;
	
	
	YayaWanPayListener(YayawanSdkImpl sdk){
		this.sdk = sdk;
		
	}

	@Override
	public void onSuccess(User arg0, Order arg1, int arg2) {
		System.out.println("支付成功");
		CallbackUtil.notifyPayResult(sdk.callback, 0);
	}

	@Override
	public void onError(int arg0) {
		System.out.println("支付失败");
		CallbackUtil.notifyPayResult(sdk.callback, -2);
	}

	@Override
	public void onCancel() {
		System.out.println("支付退出");
		CallbackUtil.notifyPayResult(sdk.callback, -2);
	}

}

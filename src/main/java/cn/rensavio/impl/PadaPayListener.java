/*
 * Turns the channel SDK's payment callbacks into the common pay result codes. Success reports 0,
 * and any failure reports -2 whatever its error code, through the callback kept in PadaSdkImpl.
 * The order info and the error code only go to the log.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

import com.pada.gamesdk.sdkinterface.IPayCallbackListener;
import com.pada.padasf.sdk.entry.PadaOrderInfo;

class PadaPayListener implements IPayCallbackListener{
	
	final PadaSdkImpl sdk;
	
	PadaPayListener(PadaSdkImpl sdk){
		this.sdk = sdk;
	}

	@Override
	public void onPadaPaySuccess(PadaOrderInfo orderInfo) {
		CallbackUtil.notifyPayResult(sdk.callBack, 0);
		LogUtil.log("APP Sample", "onPadaPaySuccess orderInfo:" + orderInfo);
	}

	@Override
	public void onPadaPayFail(int errorCode) {
		CallbackUtil.notifyPayResult(sdk.callBack, -2);
		LogUtil.log("APP Sample", "onPadaPayFail errorCode:" + errorCode);
	}

}

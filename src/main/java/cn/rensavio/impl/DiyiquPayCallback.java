/*
 * Receives the payment SDK's result and forwards one status to the common callback. Result code 0
 * reports 0 only after the signed result checks out against DiyiquSdk.gamePublicKey, which init
 * must have loaded. Any other code reports -2. Every result is then logged, including its
 * signature value and info text.
 */
package cn.rensavio.impl;

import android.util.Log;

import cn.draritro.commonsdk.util.CallbackUtil;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPayOrderUtils;

/**
 * diyiqu 渠道支付回调
 */
class DiyiquPayCallback implements IPayResultCallback {
    final DiyiquSdk sdk;

    DiyiquPayCallback(DiyiquSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onPayResult(int resultCode, String signvalue, String resultInfo) {
		switch (resultCode) {
		case 0:
			boolean checkSign = IAppPayOrderUtils.checkPayResult(signvalue,DiyiquSdk.gamePublicKey);
			if(checkSign){
				//验签结果成功,按照业务逻辑进行处理
                CallbackUtil.notifyPayResult(sdk.callBack,0);
			}
			break;
		default:
            CallbackUtil.notifyPayResult(sdk.callBack,-2);
			break;
		}
		Log.d("CommonSdkImplDiYiQuAB", "requestCode:"+resultCode+",signvalue:"+signvalue
				+",resultInfo:"+resultInfo);

    }


}

package cn.rensavio.impl;

import com.iapppay.interfaces.callback.IPayResultCallback;

import cn.draritro.commonsdk.util.CallbackUtil;
import cn.draritro.commonsdk.util.LogUtil;

class ColPayPayResultListener implements IPayResultCallback {

	private final ColPayPlatform owner;
	
	ColPayPayResultListener(ColPayPlatform owner){
		this.owner = owner;
	}

	@Override
	public void onPayResult(int resultCode, String signvalue, String resultInfo) {
		switch (resultCode) {
		case 0:
			try {
				if (owner.verifySign(signvalue)) {
					LogUtil.log("验证成功，支付成功");
					CallbackUtil.notifyPayResult(owner.callBack, 0);
				} else {
					LogUtil.log("验证失败，支付成功");
					CallbackUtil.notifyPayResult(owner.callBack, -2);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			LogUtil.log("支付失败");
			CallbackUtil.notifyPayResult(owner.callBack, -2);
			break;
		}
	}
}

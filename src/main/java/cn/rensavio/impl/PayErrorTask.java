package cn.rensavio.impl;

import cn.draritro.commonsdk.util.ToastUtil;

class PayErrorTask implements Runnable {
	final LenovoSdk outerSdk;

	PayErrorTask(LenovoSdk sdk) {
		outerSdk = sdk;
	}

	@Override
	public void run() {
		ToastUtil.show(outerSdk.mActivity, "支付参数异常");
	}

}

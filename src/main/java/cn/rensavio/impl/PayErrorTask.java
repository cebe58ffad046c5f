/*
 * Runnable that LenovoSdk.requestPay posts to the UI thread when building the pay request throws;
 * it shows a toast on mActivity.
 */
package cn.rensavio.impl;

import cn.draritro.commonsdk.util.ToastUtils;

class PayErrorTask implements Runnable {
	final LenovoSdk outerSdk;

	PayErrorTask(LenovoSdk sdk) {
		outerSdk = sdk;
	}

	@Override
	public void run() {
		ToastUtils.showToast(outerSdk.mActivity, "支付参数异常");
	}

}

/*
 * Turns the channel SDK's init result into the common init callback. Code 1 reports success with
 * 0, and any other code reports failure with -1.
 */
package cn.rensavio.impl;

import com.duwan.sdk.callback.DWCallback;

class DwInitCallback implements DWCallback {
	final DwSdk owner;

	DwInitCallback(DwSdk owner) {
		this.owner = owner;
	}

	public void onResult(int code, String message) {
		if (code == 1) {
			owner.callBack.initOnFinish("初始化成功", 0);
		} else {
			owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
		}
	}
}

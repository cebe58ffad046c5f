/*
 * Forwards the SDK init outcome to the owning adapter's callback as code 0 on success or -1 on
 * failure, discarding the failure code and message.
 */
package cn.rensavio.impl;

import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;

class SQwanInitListener implements SQResultListener {

	final SQwanSdkAdapter owner;
	SQwanInitListener(SQwanSdkAdapter adapter){
		owner = adapter;
	}

	@Override
	public void onSuccess(Bundle bundle) {
		owner.callback.initOnFinish("初始化成功", 0);
	}

	@Override
	public void onFailture(int code, String message) {
		owner.callback.initOnFinish("初始化失败,获取参数失败", -1);
	}
}

/*
 * Handles the YL auth result started by init. Success reports init finished and registers the
 * logout listener, which reaches the adapter through this object. Failure reports -1.
 */
package cn.rensavio.impl;

import com.ylwl.supersdk.api.YLSuperSDK;
import com.ylwl.supersdk.callback.YLAuthCallBack;

class YlAuthListener implements YLAuthCallBack {
	final YlSdkAdapter adapter;

	YlAuthListener(YlSdkAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onAuthSuccess() {
		adapter.initCallBack.initOnFinish("初始化成功", 0);
		YLSuperSDK.registerLogoutCallBack(new YlLogoutListener(this));
	}

	@Override
	public void onAuthFailed() {
		adapter.initCallBack.initOnFinish("初始化失败", -1);
	}
}

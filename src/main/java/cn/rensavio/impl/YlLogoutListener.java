/*
 * Reports YL account events through the static callback set by login. A switch also sets the
 * adapter's switching flag, so its next relogin call returns early.
 */
package cn.rensavio.impl;

import com.ylwl.supersdk.callback.YLLogoutCallBack;

import cn.draritro.commonsdk.util.LogUtil;

class YlLogoutListener implements YLLogoutCallBack {
	final YlAuthListener adapter;

	YlLogoutListener(YlAuthListener adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onSwitch() {
		adapter.adapter.switching = true;
		YlSdkAdapter.callBack.ReloginOnFinish("切换成功", 1);
	}

	@Override
	public void onLogout() {
		YlSdkAdapter.callBack.ReloginOnFinish("切换成功", 0);
		LogUtil.log("onLogout success");
	}
}

/*
 * Exit listener passed along with the login call; it only logs the value the SDK hands back and
 * notifies nothing.
 */
package cn.rensavio.impl;

import com.plugin.interfaces.SDKListener;

import cn.draritro.commonsdk.util.LogUtil;

class DdleExitListener implements SDKListener<Object> {

	private final DdleSdkImpl owner;

	DdleExitListener(DdleSdkImpl owner){
		this.owner = owner;
	}

	@Override
	public void onFinish(Object paramT) {
		LogUtil.log("退出回调--" + paramT);
	}
}

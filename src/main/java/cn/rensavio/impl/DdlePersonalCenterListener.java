/*
 * Listener handed to the personal-center call; its onFinish is empty, so results from that screen
 * are ignored.
 */
package cn.rensavio.impl;

import com.plugin.interfaces.SDKListener;

class DdlePersonalCenterListener implements SDKListener<Object> {

	private final DdleSdkImpl owner;

	DdlePersonalCenterListener(DdleSdkImpl owner){
		this.owner = owner;
	}

	@Override
	public void onFinish(Object paramT) {
	}
}

/*
 * Reports exitViewOnFinish with code 0 whenever GameSDK calls onExit; the argument is ignored.
 */
package cn.rensavio.impl;

import zty.sdk.listener.ExitListener;

 class MuzhiExitListener implements ExitListener {
	 final MuzhiSdkImpl owner;
		MuzhiExitListener( MuzhiSdkImpl owner) {
			this.owner=owner;
		}

	@Override
	public void onExit(Object obj) {
		owner.callBack.exitViewOnFinish("游戏退出", 0);
	}
}

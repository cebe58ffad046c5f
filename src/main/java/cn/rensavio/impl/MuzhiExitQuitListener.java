/*
 * Reports exitViewOnFinish with code 2 whenever GameSDK calls onExitQuit; the argument is ignored.
 */
package cn.rensavio.impl;

import zty.sdk.listener.ExitQuitListener;

 class MuzhiExitQuitListener implements ExitQuitListener {
	 final MuzhiSdkImpl owner;
		MuzhiExitQuitListener( MuzhiSdkImpl owner) {
			this.owner=owner;
		}

	@Override
	public void onExitQuit(Object obj) {
		owner.callBack.exitViewOnFinish("游戏退出", 2);
	}
}

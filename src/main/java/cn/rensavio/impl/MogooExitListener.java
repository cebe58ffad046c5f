/*
 * Maps the three Mogoo exit outcomes onto the adapter's exit callback: a failed exit reports -1 so
 * the game carries on, while both exit paths report 0.
 */
package cn.rensavio.impl;

import com.mogoo.listener.ExitGameListener;

class MogooExitListener implements ExitGameListener {
	
	final MogooSdkAdapter adapter;
	
	MogooExitListener(MogooSdkAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onThdExitFail(String message) {
		adapter.callBack.exitViewOnFinish("继续游戏" , -1);
	}

	@Override
	public void onThdExit() {
		adapter.callBack.exitViewOnFinish("游戏退出" , 0);
	}

	@Override
	public void onNoThdExit() {
		adapter.callBack.exitViewOnFinish("游戏退出" , 0);
	}
}

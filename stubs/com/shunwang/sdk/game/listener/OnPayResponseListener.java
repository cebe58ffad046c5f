// Stand-in for the ShunWang game SDK's pay listener (com.shunwang.sdk.game.listener), not the project's code.
package com.shunwang.sdk.game.listener;

public interface OnPayResponseListener {
	void onPaySucceed();

	void onPayFailed(int errorCode);
}

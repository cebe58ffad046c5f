// Stand-in for the Sogou game center SDK's init listener (com.sogou.gamecenter.sdk.listener), not the project's code.
package com.sogou.gamecenter.sdk.listener;

public interface InitCallbackListener {
	void initSuccess();

	void initFail(int code, String msg);
}

// Stand-in for the ZhiDian game SDK (com.zhidian.gamesdk), not the project's code.
// Signature taken from the project's implementer ZhiDianInitListener.
package com.zhidian.gamesdk.listener;

public interface InitListener {
	void initSuccess();

	void initFail(String msg);
}

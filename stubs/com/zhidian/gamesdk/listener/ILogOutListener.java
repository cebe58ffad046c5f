// Stand-in for the ZhiDian game SDK (com.zhidian.gamesdk), not the project's code.
// Signature taken from the project's implementers ZhiDianLogoutListener and ZhiDianExitListener.
package com.zhidian.gamesdk.listener;

public interface ILogOutListener {
	void logouting();

	void logoutSuccess();

	void logoutFail();
}

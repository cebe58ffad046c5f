// Stand-in for the ZhiDian game SDK (com.zhidian.gamesdk), not the project's code.
// Signature taken from the project's implementer ZhiDianLoginListener.
package com.zhidian.gamesdk.listener;

public interface ILoginListener {
	void loginging();

	void loginSuccess(String sessionID, String uid);

	void loginFail();
}

// Stand-in for the Pada game SDK (com.pada), not the project's code: the login listener.
package com.pada.gamesdk.sdkinterface;

public interface ILoginCallbackListener {
	void onPadaLoginSuccess();

	void onPadaLoginFail(int errorCode);
}

// Stand-in for the niuwan game SDK (com.niuwan), not the project's code: the listener of NiuSDKManager.niuLogin.
package com.niuwan.gamesdk.sdkinterface;

public interface ILoginCallbackListener {
	void onNiuLoginSuccess();

	void onNiuLoginFail(int errcode);
}

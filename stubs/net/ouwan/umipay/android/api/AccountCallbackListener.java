// Stand-in for the Umipay channel SDK's AccountCallbackListener (net.ouwan.umipay), not the project's code.
// Signature taken from the project's implementer UmipayAccountListener.
package net.ouwan.umipay.android.api;

public interface AccountCallbackListener {
	void onLogout(int code, Object data);
	void onLogin(int code, GameUserInfo gameUserInfo);
}

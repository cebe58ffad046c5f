// Stand-in for the Ewan super SDK (cn.ewan.supersdk.open), not the project's code.
// Signature taken from the project's implementer LoginListenerAdapter.
package cn.ewan.supersdk.open;

public interface SuperLoginListener {
	void onLoginSuccess(SuperLogin login);

	void onLoginFail(String msg);

	void onLoginCancel();

	void onNoticeGameToSwitchAccount();

	void onSwitchAccountSuccess(SuperLogin login);
}

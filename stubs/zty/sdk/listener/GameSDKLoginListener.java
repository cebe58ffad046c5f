// Stand-in for the Muzhi game SDK (zty.sdk), not the project's code: a listener of GameSDK.
package zty.sdk.listener;

public interface GameSDKLoginListener {
	void onLoginSucess(String username, int uid, String extra);

	void onLoginCancelled();
}

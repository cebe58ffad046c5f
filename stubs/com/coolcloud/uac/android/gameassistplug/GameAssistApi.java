// Stand-in for the Coolpad account SDK's game assistant (com.coolcloud.uac), not the
// project's code. Only the members ColPayPlatform calls; no floating assistant is
// shown, so no account switch is ever started from it.
package com.coolcloud.uac.android.gameassistplug;

public class GameAssistApi {

	public interface SwitchingAccount {
		void onSwitchingAccounts();
	}

	public void setIsShowAssist(boolean show) {
	}

	public void addOnSwitchingAccountListen(SwitchingAccount listener) {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}

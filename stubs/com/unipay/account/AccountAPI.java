// Stand-in for the China Unicom account SDK's listener types (com.unipay.account), not the project's code.
// Signatures taken from the project's implementers (UnipayInitListener, UnipayLoginListener,
// UnipayAccountListener, UnipayLogoutListener, UnipaySwitchListener).
package com.unipay.account;

public class AccountAPI {

	/** thrown while another account operation is running */
	public static class BusyException extends Exception {
	}

	public interface OnInitResultListener {
		void onResult(int resultCode, String resultDesc);
	}

	public interface OnLoginResultListener {
		void onLoginResult(int resultCode);
	}

	public interface OnAccountStatusChangedListener {
		void onAccountSwitched();

		void onLogout();
	}

	public interface OnLogoutResultListener {
		void onLogoutResult(int resultCode, String resultDesc);
	}

	public interface OnSwitchAccountResultListener {
		void onError(int code, String msg);

		void onAccountSwitched();
	}
}

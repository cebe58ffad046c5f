// Stand-in for the AppChina account SDK (com.appchina), not the project's code.
// Signature taken from the project's implementer YyhuiAccountListener.
package com.appchina.usersdk;

public interface AccountCenterListener {
	void onLogout();

	void onChangeAccount(Account oldAccount, Account account);
}

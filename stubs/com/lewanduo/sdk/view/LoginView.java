// Stand-in for the Lewan (lewanduo) channel SDK's login view, not the project's code.
// Only its listener type, which the project implements (LewanSdk, LoginCallBack, RoleReportCallBack).
package com.lewanduo.sdk.view;

public class LoginView {

	public interface LoginStateInfo {
		void onLoginSuccess(String jsonData);

		void onLoginFailed(String info);

		void onLoginCancel();
	}
}

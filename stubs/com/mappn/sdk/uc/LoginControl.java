// Stand-in for the Gfan channel SDK's login listener type (com.mappn.sdk.uc), not the project's code.
package com.mappn.sdk.uc;

public class LoginControl {
	public interface Listener {
		void onComplete(LoginResult result);
	}
}

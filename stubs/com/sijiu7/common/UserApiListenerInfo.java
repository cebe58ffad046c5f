// Stand-in for the 49you (sijiu7) SDK's user listener (com.sijiu7.common), not the project's code.
// The project's listener extends it and calls super.onLogout.
package com.sijiu7.common;

public class UserApiListenerInfo {
	public void onLogout(Object obj) {
	}
}

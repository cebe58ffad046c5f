// Stand-in for the CH channel SDK (com.chsdk.api), not the project's code.
// Signature taken from the project's implementer ChSwitchAccountCallBack.
package com.chsdk.api;

public interface SwitchAccountCallBack {
	/** the old account is signed out */
	void finish();
}

// Stand-in for the GSY SDK (com.release.sdk), not the project's code: the logout listener set on GSYSDK.
package com.release.sdk.listener;

public interface GSYLoginOutListener {
	void loginOutSuccess(String msg);

	void loginOutFail(String msg);
}

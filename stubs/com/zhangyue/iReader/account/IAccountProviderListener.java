// Stand-in for the iReader (Zhangyue) game SDK (com.zhangyue), not the project's code.
// Signature taken from the project's implementer AccountListener.
package com.zhangyue.iReader.account;

public interface IAccountProviderListener {
	void onResult(boolean success, String openuid, String accessToken);

	void onError(int errorCode);
}

// Stand-in for the Ledi channel SDK's login and init listener (com.ledi.util), not the project's code.
package com.ledi.util;

public interface CallbackListener {
	void loginReback(String sId, String uId);

	void loginBackKey(boolean register);

	boolean init(boolean isLoad);
}

// Stand-in for the Meizu game SDK (com.meizu.gamesdk), not the project's code: the login listener.
package com.meizu.gamesdk.model.callback;

import com.meizu.gamesdk.model.model.MzAccountInfo;

public interface MzLoginListener {
	void onLoginResult(int code, MzAccountInfo accountInfo, String message);
}

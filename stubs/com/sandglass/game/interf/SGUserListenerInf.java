// Stand-in for the Sandglass (linyou) game SDK (com.sandglass.game), not the project's code.
// The login/logout listener the project sets once at init.
package com.sandglass.game.interf;

import com.sandglass.game.model.SGResult;

public interface SGUserListenerInf {
	void onLogin(SGResult result);

	void onLogout(SGResult result);
}

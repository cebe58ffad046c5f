// Stand-in for the Sandglass (linyou) game SDK (com.sandglass.game), not the project's code.
package com.sandglass.game.interf;

public interface SGExitCallbackInf {
	void onExit();

	void onNo3rdExiterProvide();
}

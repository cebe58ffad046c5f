// Stand-in for the Sandglass (linyou) game SDK (com.sandglass.game), not the project's code.
package com.sandglass.game.interf;

import com.sandglass.game.model.UpdateInfo;

public interface SGUpdateCallBackInf {
	void onResult(UpdateInfo info);
}

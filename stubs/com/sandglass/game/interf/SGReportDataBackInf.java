// Stand-in for the Sandglass (linyou) game SDK (com.sandglass.game), not the project's code.
package com.sandglass.game.interf;

import com.sandglass.game.model.SGResult;

public interface SGReportDataBackInf {
	void onCallBack(SGResult result);
}

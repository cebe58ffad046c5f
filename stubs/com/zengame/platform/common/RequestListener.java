// Stand-in for the ZenGame SDK (com.zengame), not the project's code.
// Signature taken from the project's implementers (ZenInitListener, ZenLoginListener, ZenSwitchListener, ZenPayListener).
package com.zengame.platform.common;

import com.zengame.platform.exception.ZenException;

public interface RequestListener {
	void onError(ZenException zenException);

	void onComplete(String s);
}

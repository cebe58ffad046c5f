// Stand-in for the Sandglass (linyou) game SDK (com.sandglass.game), not the project's code.
package com.sandglass.game.interf;

import android.os.Bundle;

import com.sandglass.game.model.SGResult;

public abstract class SGCommonResult {
	public abstract void onComplete(SGResult result, Bundle bundle);
}

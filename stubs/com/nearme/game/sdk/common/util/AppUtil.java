// Stand-in for the OPPO game center SDK (com.nearme.game.sdk), not the project's code: ends the game process (here: nothing to end).
package com.nearme.game.sdk.common.util;

import android.content.Context;

public class AppUtil {
	public static void exitGameProcess(Context context) {
	}
}

// Stand-in for the Meizu game SDK (com.meizu.gamesdk), not the project's code: the pay listener.
package com.meizu.gamesdk.model.callback;

import android.os.Bundle;

public interface MzPayListener {
	void onPayResult(int code, Bundle params, String message);
}

// Stand-in for the Muzhiwan game SDK (com.muzhiwan.sdk), not the project's code: the init callback.
package com.muzhiwan.sdk.core.callback;

public interface MzwInitCallback {
	void onResult(int code, String message);
}

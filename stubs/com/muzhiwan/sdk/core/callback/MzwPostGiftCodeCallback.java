// Stand-in for the Muzhiwan game SDK (com.muzhiwan.sdk), not the project's code: the gift code callback.
package com.muzhiwan.sdk.core.callback;

public abstract class MzwPostGiftCodeCallback {
	public abstract void onResult(int code, String message);
}

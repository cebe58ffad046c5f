// Stand-in for the Muzhiwan game SDK (com.muzhiwan.sdk), not the project's code: the login callback (1 signed in with a token).
package com.muzhiwan.sdk.core.callback;

public abstract class MzwLoignCallback {
	public abstract void onResult(int code, String token);
}

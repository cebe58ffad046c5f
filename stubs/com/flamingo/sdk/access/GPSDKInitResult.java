// Stand-in for the Chacha (guopan) channel SDK (com.flamingo.sdk.access), not the project's code.
// Read by InitObserver: 0 (and 3) = initialised.
package com.flamingo.sdk.access;

public class GPSDKInitResult {
	public int mInitErrCode;
}

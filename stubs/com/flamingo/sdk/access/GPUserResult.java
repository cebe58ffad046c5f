// Stand-in for the Chacha (guopan) channel SDK (com.flamingo.sdk.access), not the project's code.
// Read by UserObserver: 0 = signed in.
package com.flamingo.sdk.access;

public class GPUserResult {
	public int mErrCode;
}

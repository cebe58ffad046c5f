// Stand-in for the Chacha (guopan) channel SDK (com.flamingo.sdk.access), not the project's code.
// Read by PayObserver: 0 = paid.
package com.flamingo.sdk.access;

public class GPPayResult {
	public int mErrCode;
}

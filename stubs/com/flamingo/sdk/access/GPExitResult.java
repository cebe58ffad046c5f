// Stand-in for the Chacha (guopan) channel SDK (com.flamingo.sdk.access), not the project's code.
// Read by ExitObserver: 1 or 6 = quit the game, 7 = keep playing.
package com.flamingo.sdk.access;

public class GPExitResult {
	public int mResultCode;
}

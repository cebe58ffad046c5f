// Stand-in for the Downjoy (dangle) channel SDK (com.downjoy), not the project's code.
// Signature taken from the project's implementer DownjoyInitListener.
package com.downjoy;

public interface InitListener {
	void onInitComplete();
}

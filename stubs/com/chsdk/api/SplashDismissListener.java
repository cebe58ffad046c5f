// Stand-in for the CH channel SDK (com.chsdk.api), not the project's code.
// Signature taken from the project's implementer ChSplashDismissListener.
package com.chsdk.api;

public interface SplashDismissListener {
	void dismiss(boolean dismissed);
}

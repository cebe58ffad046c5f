// Stand-in for the Uucun passport SDK's callback (com.uucun.android), not the project's code.
// Signature taken from the project's subclasses UucunLoginListener, UucunLoginCallback.
package com.uucun.android.passport.openApi;

public abstract class SdkCallback {
	public abstract void onResult(boolean success);
}

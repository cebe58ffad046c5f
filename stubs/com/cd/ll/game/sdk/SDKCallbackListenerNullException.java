// Stand-in for the Liulian channel SDK's exception for a missing listener, not the project's code.
package com.cd.ll.game.sdk;

public class SDKCallbackListenerNullException extends Exception {
	public SDKCallbackListenerNullException() {
		super("SDKCallBackListener is null");
	}
}

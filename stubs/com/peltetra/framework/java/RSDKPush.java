// Stand-in for the RSDK framework's push system (com.peltetra.framework.java), not the project's code.
// This build has no push plug-in: start and close do nothing, no message arrives.
package com.peltetra.framework.java;

public class RSDKPush {
	private static final RSDKPush INSTANCE = new RSDKPush();

	public static RSDKPush getInstance() {
		return INSTANCE;
	}

	public static void startPush() {
	}

	public void closePush() {
	}

	public void setListener(RSDKListener listener) {
	}
}

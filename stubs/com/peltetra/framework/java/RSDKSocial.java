// Stand-in for the RSDK framework's social system (com.peltetra.framework.java), not the project's code.
// This build has no social plug-in: calls do nothing.
package com.peltetra.framework.java;

import java.util.HashMap;

public class RSDKSocial {
	private static final RSDKSocial INSTANCE = new RSDKSocial();

	public static RSDKSocial getInstance() {
		return INSTANCE;
	}

	public void inviteFriend(HashMap<String, String> info) {
	}

	public void callFunction(String functionName, RSDKParam param) {
	}

	public void setListener(RSDKListener listener) {
	}
}

// Stand-in for the RSDK framework's function parameter (com.peltetra.framework.java), not the project's
// code: the one argument RSDKUser.callFunction passes to a plug-in function.
package com.peltetra.framework.java;

import java.util.Map;

public class RSDKParam {
	private final Object value;

	public RSDKParam(int value) {
		this.value = value;
	}

	public RSDKParam(String value) {
		this.value = value;
	}

	public RSDKParam(Map<String, String> value) {
		this.value = value;
	}

	Object getValue() {
		return value;
	}
}

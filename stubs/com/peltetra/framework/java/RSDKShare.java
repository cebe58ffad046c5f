// Stand-in for the RSDK framework's share system (com.peltetra.framework.java), not the project's code.
// This build has no share plug-in: no ids, calls do nothing.
package com.peltetra.framework.java;

import java.util.ArrayList;
import java.util.HashMap;

public class RSDKShare {
	private static final RSDKShare INSTANCE = new RSDKShare();

	public static RSDKShare getInstance() {
		return INSTANCE;
	}

	public ArrayList<String> getPluginId() {
		return new ArrayList<String>();
	}

	public void callFunction(String pluginId, String functionName) {
	}

	public void share(String pluginId, HashMap<String, String> info) {
	}

	public void setListener(RSDKListener listener) {
	}
}

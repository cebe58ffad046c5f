// Stand-in for the RSDK framework's analytics system (com.peltetra.framework.java), not the project's
// code. This build has no analytics plug-in: no ids, events go nowhere.
package com.peltetra.framework.java;

import java.util.ArrayList;
import java.util.Map;

public class RSDKAnalytics {
	private static final RSDKAnalytics INSTANCE = new RSDKAnalytics();

	public static RSDKAnalytics getInstance() {
		return INSTANCE;
	}

	public ArrayList<String> getPluginId() {
		return new ArrayList<String>();
	}

	public void logEvent(String pluginId, String event, Map<String, String> params) {
	}
}

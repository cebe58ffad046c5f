// Stand-in for the LB (diandian) channel SDK's update check, not the project's code (nothing to update).
package com.lb.sdk.plugin;

public class LBVersion {
	private static final LBVersion INSTANCE = new LBVersion();

	public static LBVersion getInstance() {
		return INSTANCE;
	}

	public void checkVersion() {
	}
}

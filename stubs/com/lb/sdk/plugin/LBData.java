// Stand-in for the LB (diandian) channel SDK's data plugin, not the project's code.
package com.lb.sdk.plugin;

import com.lb.sdk.bean.UserExtraData;

public class LBData {
	private static final LBData INSTANCE = new LBData();

	public static LBData getInstance() {
		return INSTANCE;
	}

	public void submitUserData(UserExtraData data) {
	}
}

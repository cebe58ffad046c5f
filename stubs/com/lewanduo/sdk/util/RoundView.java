// Stand-in for the Lewan (lewanduo) channel SDK's floating button, not the project's code.
// Only the members the project calls (LewanSdk); shows nothing.
package com.lewanduo.sdk.util;

import android.content.Context;

public class RoundView {
	private static final RoundView INSTANCE = new RoundView();

	public static RoundView getInstance(Context context) {
		return INSTANCE;
	}

	public void showRoundView() {
	}

	public void dismissRoundView() {
	}

	public void removeView() {
	}
}

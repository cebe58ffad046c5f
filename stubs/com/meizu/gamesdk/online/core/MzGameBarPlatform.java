// Stand-in for the Meizu game SDK (com.meizu.gamesdk), not the project's code: the floating game bar.
package com.meizu.gamesdk.online.core;

import android.app.Activity;

public class MzGameBarPlatform {
	public MzGameBarPlatform(Activity activity) {
	}

	public void showGameBar() {
	}

	public void hideGameBar() {
	}
}

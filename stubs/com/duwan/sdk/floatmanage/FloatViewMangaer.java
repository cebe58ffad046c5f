// Stand-in for the Duwan (dw) channel SDK (com.duwan.sdk), not the project's code.
// The float button DwSdk creates, shows after login and removes on destroy; no UI here.
package com.duwan.sdk.floatmanage;

import android.app.Activity;

public class FloatViewMangaer {

	public FloatViewMangaer(Activity activity) {
	}

	public void createFloatButton() {
	}

	public void showFloatButton(int x, int y) {
	}

	public void removeFloatButton() {
	}
}

// Stand-in for the Umipay channel SDK's float menu (net.ouwan.umipay), not the project's code. No UI.
package net.ouwan.umipay.android.api;

import android.app.Activity;

public class UmipayFloatMenu {
	private static final UmipayFloatMenu INSTANCE = new UmipayFloatMenu();

	public static UmipayFloatMenu getInstance() {
		return INSTANCE;
	}

	public void create(Activity activity) {
	}

	public void show(Activity activity) {
	}

	public void cancel(Activity activity) {
	}
}

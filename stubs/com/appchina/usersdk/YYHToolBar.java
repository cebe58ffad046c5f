// Stand-in for the AppChina account SDK's floating tool bar (com.appchina), not the
// project's code. Only the members YyhuiSdk calls; nothing is drawn, so no logout
// or account change is ever started from it.
package com.appchina.usersdk;

import android.app.Activity;

public class YYHToolBar {
	private static YYHToolBar instance;

	public static YYHToolBar getInstance(Activity activity, int position, int offset, int orientation,
			boolean hide, AccountCenterListener listener, boolean showUserCenter, Object extra, boolean autoHide) {
		if (instance == null) {
			instance = new YYHToolBar();
		}
		return instance;
	}

	public void show() {
	}
}

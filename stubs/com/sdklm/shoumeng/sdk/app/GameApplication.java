// Stand-in for the ShouMeng SDK's application hook (com.sdklm.shoumeng.sdk.app), not the project's code.
package com.sdklm.shoumeng.sdk.app;

import android.app.Application;

public class GameApplication {
	public static void init(Application application) {
	}
}

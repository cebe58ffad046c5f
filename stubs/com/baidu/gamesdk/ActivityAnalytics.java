// Stand-in for the Baidu game SDK (com.baidu.gamesdk), not the project's code: the activity statistics; calls are taken and dropped.
package com.baidu.gamesdk;

import android.app.Activity;

public class ActivityAnalytics {

	public ActivityAnalytics(Activity activity) {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}

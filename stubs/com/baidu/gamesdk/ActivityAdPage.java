// Stand-in for the Baidu game SDK (com.baidu.gamesdk), not the project's code: the ad page; no ad is shown, so its listener is never told of a close.
package com.baidu.gamesdk;

import android.app.Activity;

public class ActivityAdPage {

	public interface Listener {
		void onClose();
	}

	public ActivityAdPage(Activity activity, Listener listener) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}
}

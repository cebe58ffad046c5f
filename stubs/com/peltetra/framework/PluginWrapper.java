// Stand-in for the RSDK framework's PluginWrapper (com.peltetra.framework), not the project's code.
// Runs a plug-in's work on the main thread (posted to the main Looper) and passes the game activity's
// lifecycle, as the game shell hands it on, to the callback a plug-in registered.
package com.peltetra.framework;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PluginWrapper {
	private static IActivityCallback activityCallback;

	public static void runOnMainThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	public static void setActivityCallback(IActivityCallback callback) {
		activityCallback = callback;
	}

	public static void onCreate(Bundle savedInstanceState) {
		if (activityCallback != null) {
			activityCallback.onCreate(savedInstanceState);
		}
	}

	public static void onStart() {
		if (activityCallback != null) {
			activityCallback.onStart();
		}
	}

	public static void onResume() {
		if (activityCallback != null) {
			activityCallback.onResume();
		}
	}

	public static void onPause() {
		if (activityCallback != null) {
			activityCallback.onPause();
		}
	}

	public static void onStop() {
		if (activityCallback != null) {
			activityCallback.onStop();
		}
	}

	public static void onNewIntent(Intent intent) {
		if (activityCallback != null) {
			activityCallback.onNewIntent(intent);
		}
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (activityCallback != null) {
			activityCallback.onActivityResult(requestCode, resultCode, data);
		}
	}

	public static void onWindowFocusChanged(boolean hasFocus) {
		if (activityCallback != null) {
			activityCallback.onWindowFocusChanged(hasFocus);
		}
	}
}

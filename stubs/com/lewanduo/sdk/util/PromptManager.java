// Stand-in for the Lewan (lewanduo) channel SDK's exit prompt, not the project's code.
// Only the members the project calls (LewanSdk, LewanExitCallback): the player confirms the exit.
package com.lewanduo.sdk.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PromptManager {

	public interface ExitClickListener {
		void onmore();

		void onExit();

		void onCancer();
	}

	public static void showExitSystem(Activity activity, final ExitClickListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onExit();
			}
		});
	}
}

// Stand-in for the Qbao game SDK (com.qbao.sdk), not the project's code.
// Only what QbaoSdkAdapter and QbaoExitListener use: the exit dialog. No UI: the user confirms,
// answered through the callback the project hands in, posted to the main Looper.
package com.qbao.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class QbaoSdk {
	public interface IExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void exit(Activity activity, final IExitCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onConfirmExit();
			}
		});
	}
}

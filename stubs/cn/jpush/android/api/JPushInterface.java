// Stand-in for the JPush client (cn.jpush.android, bundled with the Paojiao SDK), not the project's code: only the
// pause/resume calls PaojiaoSdk makes; no push service.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}

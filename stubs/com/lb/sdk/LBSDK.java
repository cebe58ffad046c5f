// Stand-in for the LB (diandian) channel SDK, not the project's code.
// Only the members the project calls (BaseDianDianSdk). It keeps the listener the project sets;
// the plugin stand-ins (LBUser, LBPay) answer through it on the main Looper.
package com.lb.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.lb.sdk.listener.ILBSDKListener;

public class LBSDK {
	private static final LBSDK INSTANCE = new LBSDK();

	private volatile ILBSDKListener listener;

	public static LBSDK getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity) {
	}

	public void setSDKListener(ILBSDKListener listener) {
		this.listener = listener;
	}

	public ILBSDKListener getSDKListener() {
		return listener;
	}

	public void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	public void onCreate() {
	}

	public void onStart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onRestart() {
	}

	public void onDestroy() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}
}

// Stand-in for the AnGuo SDK (com.anguotech), not the project's code. Only the members AnGuoSdk and its helpers call:
// lifecycle calls and role data are taken and dropped; Exit answers onExit, posted to the main Looper.
package com.anguotech.xsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.anguotech.xsdk.bean.AGRolerInfo;
import com.anguotech.xsdk.listener.AGExitListener;

public class AGPlatFormManager {
	private static final AGPlatFormManager INSTANCE = new AGPlatFormManager();

	public static AGPlatFormManager getInstance() {
		return INSTANCE;
	}

	public void Exit(Activity activity, final AGExitListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onExit();
			}
		});
	}

	public void SetRoleData(Activity activity, int type, AGRolerInfo info) {
	}

	public void OnPause(Activity activity) {
	}

	public void OnStop(Activity activity) {
	}

	public void OnReStart(Activity activity) {
	}

	public void OnDestory(Activity activity) {
	}

	public void OnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void OnNewIntent(Intent intent) {
	}
}

// Stand-in for the Yayawan channel SDK's main entry (com.yayawan), not the project's code.
// Only the members YayawanSdkImpl and YayaWanReportTask call. No UI, no network: exit answers the
// callback handed in, posted to the main Looper.
package com.yayawan.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yayawan.callback.YYWExitCallback;

public class YaYaWan {
	private static final YaYaWan INSTANCE = new YaYaWan();

	public static YaYaWan getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity) {
	}

	public void exit(Activity activity, final YYWExitCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onExit();
			}
		});
	}

	public void setRoleData(Activity activity, String roleId, String roleName, String roleLevel, String zoneId,
			String zoneName) {
	}
}

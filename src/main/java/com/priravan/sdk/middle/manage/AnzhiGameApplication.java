/*
 * Installs AnzhiSDKExceptionHandler as the default handler for uncaught exceptions when the
 * application starts, unless the manifest meta-data sets ANZHI_DEBUG to true. If reading the
 * meta-data throws, the handler is still installed.
 */
package com.priravan.sdk.middle.manage;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AnzhiGameApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
			ApplicationInfo appInfo = info.applicationInfo;
			Bundle bundle = appInfo.metaData;
			if (bundle != null) {
				// getBoolean returns false when the key is absent, so the handler is installed.
				Boolean debug = bundle.getBoolean("ANZHI_DEBUG");
				if (debug) {
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Thread.setDefaultUncaughtExceptionHandler(new AnzhiSDKExceptionHandler(this));
	}
}

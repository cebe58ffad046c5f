/*
 * Reports extended role data on its own worker thread. It works out the seconds elapsed since
 * VivoSdk.loginStartTime and passes them, with the SDK's userId and the "vivo" channel tag, to
 * ExtendDataReporter. It then sets PhoneInfoUtil.isFirst and forwards the role to
 * VivoSdk.reportRoleInfo.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class VivoExtendDataTask implements Runnable {

	final VivoSdk sdk;

	final Activity activity;

	final CommonSdkExtendData extendData;

	VivoExtendDataTask(VivoSdk sdkArg, Activity actArg,
			CommonSdkExtendData extendDataArg) {
		this.sdk = sdkArg;
		this.activity = actArg;
		this.extendData = extendDataArg;
	}

	@Override
	public void run() {
		// Gives this fresh thread a Looper so that calls made below that need one on the current
		// thread can run.
		Looper.prepare();
		// Elapsed milliseconds since login started; for example 12500 ms becomes the string "12"
		// after the whole-second division below.
		long time = System.currentTimeMillis() - VivoSdk.loginStartTime;
		ExtendDataReporter.getInstance(activity).report(sdk.userId, extendData, time / 1000 + "",
				"vivo");
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("submitExtendData");
		VivoSdk.reportRoleInfo(activity, extendData);
		// Quitting before loop() makes loop() handle only messages already due and then return, so
		// the thread ends instead of blocking forever.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

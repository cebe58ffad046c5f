/*
 * Runnable that SandglassSdk.submitExtendData starts on a new thread; it reports extended role
 * data for the static userId through ExtendDataReporter under channel linyou.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class SandglassReportThread implements Runnable {
	final SandglassSdk outerSdk;
	final Activity activity;
	final CommonSdkExtendData extendData;

	SandglassReportThread(SandglassSdk sdk, Activity activity,
			CommonSdkExtendData extendData) {
		outerSdk = sdk;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Milliseconds since SandglassSdk.loginTime are divided by 1000 and truncated, so 90,500
		// ms is sent as "90".
		long time = System.currentTimeMillis() - SandglassSdk.loginTime;
		ExtendDataReporter.getInstance(this.activity).report(SandglassSdk.userId,
				extendData, time / 1000 + "", "linyou");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}

/*
 * Runs on the thread started by ColPayPlatform.submitExtendData. It reports the extend data
 * together with the logged-in user id, the whole seconds since ColPayPlatform.loginStartTime and
 * the channel tag "coolpad", then sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ExtendDataReportTask implements Runnable {

	private final ColPayPlatform owner;
	private final Activity activity;
	private final CommonSdkExtendData extendData;
	
	ExtendDataReportTask(ColPayPlatform owner, Activity activity, CommonSdkExtendData extendData){
		this.owner = owner;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		// Gives this worker thread a Looper. Quitting before loop lets loop handle messages queued
		// during the report and then return, so the thread ends.
		Looper.prepare();
		long now = System.currentTimeMillis();
		// For example, 95400 ms elapsed is reported as "95".
		long time = now - ColPayPlatform.loginStartTime;
		ExtendDataReporter
				.getInstance(activity)
				.report(CommonBackLoginInfo.getInstance().userId,
						extendData, time / 1000 + "", "coolpad");
		PhoneInfoUtil.isFirst = true;

		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

/*
 * Reports extended data on whichever thread runs it. It sends MuzhiSdkImpl's static uid, the
 * channel "muzhi" and the seconds elapsed since MuzhiSdkImpl.loginStartTime, then sets
 * PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MuzhiReportTask implements Runnable {

	final MuzhiSdkImpl owner;
	final Activity activity;
	final CommonSdkExtendData data;

	MuzhiReportTask(MuzhiSdkImpl owner, Activity activity,
			CommonSdkExtendData data) {
		this.owner = owner;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		// The Looper is quit before loop, so loop returns at once.
		Looper.prepare();
		// Truncated to whole seconds: 61,900 ms becomes "61".
		long intervalTime = System.currentTimeMillis()
				- MuzhiSdkImpl.loginStartTime;
		ExtendDataReporter.getInstance(activity).report(MuzhiSdkImpl.uid, data,
				(intervalTime / 1000) + "", "muzhi");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}

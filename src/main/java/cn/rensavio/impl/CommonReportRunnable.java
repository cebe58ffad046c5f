/*
 * Reports extended role data from a worker thread, using SY07073Adapter's static uid and loginTime
 * to send whole seconds since login.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class CommonReportRunnable implements Runnable {

	final SY07073Adapter owner;
	final Activity activity;
	final CommonSdkExtendData data;
	CommonReportRunnable(SY07073Adapter adapter, Activity activity, CommonSdkExtendData data){
		owner = adapter;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		Looper.prepare();
		long curTime = System.currentTimeMillis();
		// e.g. 65900 ms since login is sent as "65".
		long spendTime = curTime - SY07073Adapter.loginTime;
		ExtendDataReporter.getInstance(activity).report(SY07073Adapter.uid, data, ""
				+ (spendTime / 1000), "07073");
		PhoneInfoUtil.isFirst = true;
		// Quitting before loop makes loop return after any already-due messages instead of
		// blocking the thread.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

/*
 * Reports extended game data for the Zen channel from a worker thread, sending the stored user id
 * and the seconds elapsed since the adapter's start time.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ZenReportRunnable implements Runnable {

	final ZenSdkAdapter owner;
	final Activity activity;
	final CommonSdkExtendData data;
	ZenReportRunnable(ZenSdkAdapter adapter, Activity activity, CommonSdkExtendData data){
		owner = adapter;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		// A plain worker thread has no Looper, so this gives it one.
		Looper.prepare();
		long curTime = System.currentTimeMillis();
		long spendTime = curTime - ZenSdkAdapter.startTime;
		// Elapsed milliseconds become whole seconds by integer division, so 65400 ms is sent as
		// "65".
		ExtendDataReporter.getInstance(activity).report(ZenSdkAdapter.userId, data, ""
				+ (spendTime / 1000), "zen");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

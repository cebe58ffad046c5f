/*
 * Reports extended role data and online time for the Letv channel from a fresh worker thread.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LetvReportTask implements Runnable {

	final LetvSdkAdapter sdk;
	final Activity activity;
	final CommonSdkExtendData extendData;

	LetvReportTask(LetvSdkAdapter sdk, Activity activity,
			CommonSdkExtendData extendData) {
		this.sdk = sdk;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Elapsed milliseconds since the adapter's start time, sent as whole seconds; for example
		// 61,900 ms becomes "61".
		long getOnLineTime = (System.currentTimeMillis() - LetvSdkAdapter.startTime);
		ExtendDataReporter.getInstance(activity).report(
				LetvSdkAdapter.uid, extendData, "" + (getOnLineTime / 1000),
				"letv");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}

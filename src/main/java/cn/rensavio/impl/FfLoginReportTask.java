/*
 * Sends an extended-data login report on a worker thread, using the channel's static user id and
 * start time.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class FfLoginReportTask implements Runnable {
	private Activity context;
	private CommonSdkExtendData commonSdkExtendData;
	final FfChannel channel;

	FfLoginReportTask(FfChannel channel,Activity context, CommonSdkExtendData commonSdkExtendData) {
		this.channel=channel;
		this.context = context;
		this.commonSdkExtendData = commonSdkExtendData;
	}

	public void run() {
		// Looper.prepare throws if this thread already has a Looper, so the task must run on a
		// fresh thread.
		Looper.prepare();
		long time = System.currentTimeMillis() - FfChannel.startTime;
		// Elapsed milliseconds are truncated to whole seconds, so 125400 ms is reported as "125".
		ExtendDataReporter.getInstance(context).report(FfChannel.userId,
				commonSdkExtendData, time / 1000 + "", "xscm");
		PhoneInfoUtil.isFirst = true;
		// Quitting before loop() lets messages already due run, then loop() returns instead of
		// blocking.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

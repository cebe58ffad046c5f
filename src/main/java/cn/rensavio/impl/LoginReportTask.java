/*
 * Reports the logged-in user's extended data on its own thread, with whole seconds since the
 * channel's shared start time.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LoginReportTask implements Runnable {
	private Activity context;
	private CommonSdkExtendData commonSdkExtendData;
	final WpaxChannel channel;

	LoginReportTask(WpaxChannel channel,Activity context, CommonSdkExtendData commonSdkExtendData) {
		this.channel=channel;
		this.context = context;
		this.commonSdkExtendData = commonSdkExtendData;
	}

	public void run() {
		// Gives this thread a Looper and fails if one already exists, so the task needs a new
		// thread.
		Looper.prepare();
		long time = System.currentTimeMillis() - WpaxChannel.startTime;
		// Integer division drops the remainder, so 59999 ms reports "59".
		ExtendDataReporter.getInstance(context).report(WpaxChannel.userId,
				commonSdkExtendData, time / 1000 + "", "shxj");
		PhoneInfoUtil.isFirst = true;
		// With quitSafely queued first, loop() handles pending due messages and then exits.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

/*
 * Runs on a worker thread and reports the channel user's extended role data with the whole seconds
 * since login. It then sets the shared PhoneInfoUtil.isFirst flag.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ExtendDataSubmitTask implements Runnable {
	final CommonSdkExtendData extendData;
	final Activity activity;
	final ZhiyouChannel channel;

	ExtendDataSubmitTask(ZhiyouChannel channel, CommonSdkExtendData extendData, Activity activity) {
		this.channel = channel;
		this.extendData = extendData;
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Integer division truncates, so 12,345 ms since login becomes "12".
		long elapsed = System.currentTimeMillis() - ZhiyouChannel.loginStartTime;
		if(!TextUtils.isEmpty(this.channel.userId) && this.extendData != null) {
			ExtendDataReporter.getInstance(this.activity).report(this.channel.userId, this.extendData, "" + elapsed / 1000L, "huanliu");
		}

		PhoneInfoUtil.isFirst = true;
		// Quitting before loop means loop returns once no due messages remain, so the thread is
		// not left blocked.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

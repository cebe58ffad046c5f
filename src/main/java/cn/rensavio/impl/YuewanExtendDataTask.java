/*
 * Reports extended player data on a worker thread with the username, the seconds since the
 * adapter's login time and the adapter's channel.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YuewanExtendDataTask implements Runnable {
	final YuewanSdkAdapter adapter;
	final Activity activity;
	final CommonSdkExtendData data;

	YuewanExtendDataTask(YuewanSdkAdapter adapter, Activity activity,
			CommonSdkExtendData data) {
		this.adapter = adapter;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Unlike the other report tasks, there is no check for an empty username or null data
		// before reporting.
		long loginOutTime = System.currentTimeMillis() - adapter.loginTime;
		ExtendDataReporter.getInstance(activity).report(adapter.username, data,
				"" + loginOutTime / 1000, adapter.channel);
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

/*
 * Reports extended player data from a worker thread, with the time since the adapter's start time,
 * under the tag "ajb".
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class AjbExtendDataTask implements Runnable {
	final CommonSdkExtendData data;
	final Activity activity;
	final AjbSdkAdapter adapter;

	AjbExtendDataTask(AjbSdkAdapter adapter, CommonSdkExtendData data,
			Activity activity) {
		this.adapter = adapter;
		this.data = data;
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Elapsed milliseconds are sent as whole seconds by integer division, so 65900 ms becomes
		// "65".
		long loginOutTime = System.currentTimeMillis() - AjbSdkAdapter.startTime;
		// Nothing is reported without a user id or data, yet the flag below is still set.
		if (!TextUtils.isEmpty(adapter.userId) && data != null) {
			ExtendDataReporter.getInstance(activity).report(adapter.userId, data,
					"" + loginOutTime/1000,"ajb");

		}
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

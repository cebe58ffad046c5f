/*
 * Runs on a worker thread and reports extended role data for the static GfanChannelSdk user, with
 * the whole seconds since its login time. It then sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class GfanExtendDataTask implements Runnable {
	final CommonSdkExtendData extendData;
	final Activity activity;
	final GfanChannelSdk sdk;

	GfanExtendDataTask(GfanChannelSdk sdk, CommonSdkExtendData extendData, Activity activity) {
		this.sdk = sdk;
		this.extendData = extendData;
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		long elapsed = System.currentTimeMillis() - GfanChannelSdk.loginTime;
		// Nothing is reported when the user id is null or empty or the data is null, but the flag
		// below is still set.
		if(!TextUtils.isEmpty(GfanChannelSdk.userId) && this.extendData != null) {
			ExtendDataReporter.getInstance(this.activity).report(GfanChannelSdk.userId, this.extendData, "" + elapsed / 1000L, "gfan");
		}

		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

/*
 * Reports login data for the Momo channel on a worker thread, but only once a user id is present.
 * It sends the seconds since MomoSdk.loginStartTime with the extend data under the "momo" tag,
 * then submits an enterServer role event.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MomoLoginRunnable implements Runnable {
	final MomoSdk impl;

	final Activity activity;

	final CommonSdkExtendData data;

	MomoLoginRunnable(MomoSdk impl, Activity activity,
			CommonSdkExtendData extendData) {
		this.impl = impl;
		this.activity = activity;
		this.data = extendData;

	}

	@Override
	public void run() {
		Looper.prepare();
		long endTime = System.currentTimeMillis() - MomoSdk.loginStartTime;
		// An empty user id skips both the report and the role event; only the isFirst reset still
		// happens.
		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			ExtendDataReporter.getInstance(activity).report(
					CommonBackLoginInfo.getInstance().userId, data,
					(endTime / 1000) + "", "momo");
			MomoSdk.submitRoleEvent(1, data);
		}
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

/*
 * Reports extended data for the "xmwan" channel on a worker thread, sending the whole seconds
 * since XmwSdk.loginStartTime. The user id comes from CommonBackLoginInfo, and the report is
 * skipped when that id is empty or the data is null. PhoneInfoUtil.isFirst is set either way.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class XmwExtendDataTask implements Runnable {

	final XmwSdk sdk;

	final CommonSdkExtendData extendData;
	
	final Activity activity;
	
	XmwExtendDataTask(XmwSdk sdkArg,
			CommonSdkExtendData extendDataArg, Activity activity) {
		this.sdk = sdkArg;
		this.extendData = extendDataArg;
		this.activity = activity;
	}

	@Override
	public void run() {
		// Gives this thread a Looper for the reporter call; quitting before loop() lets loop()
		// return once pending messages are done.
		Looper.prepare();
		long time = System.currentTimeMillis() - XmwSdk.loginStartTime;
		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)
				&& extendData != null) {
			ExtendDataReporter.getInstance(activity).report(
					CommonBackLoginInfo.getInstance().userId, extendData, time / 1000 + "",
					"xmwan");
		}
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

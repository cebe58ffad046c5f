/*
 * Runs on its own thread and reports extend data for DwSdk.accountId under the fixed channel "dw",
 * with the seconds since DwSdk.loginTime.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DwExtendDataTask implements Runnable {
	final DwSdk owner;
	final Activity activity;
	final CommonSdkExtendData extendData;

	DwExtendDataTask(DwSdk owner, Activity activity, CommonSdkExtendData extendData) {
		this.owner = owner;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		long timeFromLogin = System.currentTimeMillis() - DwSdk.loginTime;
		ExtendDataReporter.getInstance(activity).report(DwSdk.accountId, extendData, timeFromLogin / 1000L + "", "dw");
		PhoneInfoUtil.isFirst = true;
		// Quitting before loop starts makes loop handle only messages already due and then return,
		// so the thread can end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

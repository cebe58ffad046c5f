/*
 * Runs one extended-data report for the ccpay channel on whatever thread executes it. It tags the
 * report "ccpay" and passes the user id held by CommonBackLoginInfo. The thread gets a Looper only
 * for the length of the call.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;

class CcPayExtendDataRunnable implements Runnable {
	final CcPayChannel channel;
	final Activity activity;
	final CommonSdkExtendData extendData;

	CcPayExtendDataRunnable(CcPayChannel ccPayChannel, Activity a, CommonSdkExtendData commonSdkExtendData) {
		channel = ccPayChannel;
		activity = a;
		extendData = commonSdkExtendData;
	}

	public void run() {
		// Looper.prepare throws if this thread already has a Looper, so this must run on a worker
		// thread of its own.
		Looper.prepare();
		ExtendDataReporter.getInstance(activity).report(CommonBackLoginInfo.getInstance().userId, extendData, "", "ccpay");
		// Quitting before loop lets loop deliver any messages already due from the report call and
		// then return, instead of blocking the thread forever.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

/*
 * Runs on its own thread to report extended data under MeizuSdk.uid with the fixed tag "mz" and
 * the whole seconds since MeizuSdk.loginTime, then sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MeizuExtendRunnable implements Runnable {
	final /* synthetic */ MeizuSdk sdk;
	final /* synthetic */ Activity activity;
	final /* synthetic */ CommonSdkExtendData extendData;

	MeizuExtendRunnable(MeizuSdk meizuSdk, Activity activity,
			CommonSdkExtendData commonSdkExtendData) {
		this.sdk = meizuSdk;
		this.activity = activity;
		this.extendData = commonSdkExtendData;
	}

	public void run() {
		// Gives this worker thread a Looper, which Looper.myLooper() below needs.
		Looper.prepare();
		long currTimeMillis = System.currentTimeMillis();
		currTimeMillis -= MeizuSdk.loginTime;
		// Integer division drops the fraction, so 125,400 ms since login becomes "125".
		String timeStr = "" + (currTimeMillis / 1000);
		ExtendDataReporter.getInstance(this.activity).report(MeizuSdk.uid,
				this.extendData, timeStr, "mz");
		PhoneInfoUtil.isFirst = true;
		// Quitting before loop makes loop deliver the messages already queued and then return, so
		// the thread can end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

/*
 * Reports the elapsed login time with the role data, then enters the game through CHSdk, giving
 * the running thread a Looper first.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.chsdk.api.CHSdk;

class ChEnterGameRunnable implements Runnable {
	final ChChannel channel;
	final Activity activity;
	final CommonSdkExtendData extendData;

	ChEnterGameRunnable(ChChannel chChannel, Activity a, CommonSdkExtendData commonSdkExtendData) {
		channel = chChannel;
		activity = a;
		extendData = commonSdkExtendData;
	}

	public void run() {
		// Throws if this thread already has a Looper, so it suits a fresh worker thread.
		Looper.prepare();
		long curTime = System.currentTimeMillis();
		// Seconds are truncated, e.g. 2500 ms becomes "2".
		long loginTime = curTime - ChChannel.loginStartTime;
		ExtendDataReporter.getInstance(activity).
			report(ChChannel.userId, extendData, "" + loginTime / 1000L, "ch");
		PhoneInfoUtil.isFirst = true;
		// Throws NumberFormatException unless the role level is an integer string.
		CHSdk.enterGame(extendData.getServceId(), extendData.getServceName(), extendData.getRoleId(), extendData.getRoleName(), Integer.parseInt(extendData.getRoleLevel()), new ChEnterGameCallBack(this));
		// Quitting before loop() lets already-due messages run, then returns instead of blocking.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

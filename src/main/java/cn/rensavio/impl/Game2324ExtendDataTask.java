/*
 * Runs on its own thread and reports extend data for DdleSdkImpl.gameUserId under channel "ddle",
 * timed from DdleSdkImpl.loginStartTime, then sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class Game2324ExtendDataTask implements Runnable {
	final  DdleSdkImpl outer;
	final Activity activity;
	final CommonSdkExtendData extendData;

	Game2324ExtendDataTask(DdleSdkImpl outer, Activity activity, CommonSdkExtendData extendData) {
		this.outer = outer;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		  Looper.prepare();
		  long timeFromLogin = System.currentTimeMillis() - DdleSdkImpl.loginStartTime;
		  // Integer division turns milliseconds into whole seconds sent as text, e.g. 61500 ms
		  // since login is sent as "61".
		  ExtendDataReporter.getInstance(activity).report(DdleSdkImpl.gameUserId, extendData, timeFromLogin / 1000L + "", "ddle");
		  PhoneInfoUtil.isFirst = true;
		  Looper.myLooper().quitSafely();
		  Looper.loop();
	}
}

/*
 * Runs on its own thread and reports a player's extend data with the seconds since
 * DdlgSdk.loginTime, the static login user name and the owner's channel, then sets
 * PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DdlgExtendDataTask implements Runnable {
	final DdlgSdk owner;
	final Activity activity;
	final CommonSdkExtendData extendData;

	DdlgExtendDataTask(DdlgSdk owner, Activity activity, CommonSdkExtendData extendData) {
		this.owner = owner;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		  // Looper.prepare throws if the thread already has a Looper, so each run needs a fresh
		  // thread.
		  Looper.prepare();
		  long timeFromLogin = System.currentTimeMillis() - DdlgSdk.loginTime;
		  ExtendDataReporter.getInstance(activity).report(DdlgSdk.loginUserName, extendData, timeFromLogin / 1000L + "", owner.channel);
		  PhoneInfoUtil.isFirst = true;
		  Looper.myLooper().quitSafely();
		  Looper.loop();
	}
}

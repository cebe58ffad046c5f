/*
 * Sends one extended-data report off the calling thread. It uses BaseDianDianSdk's static uid, the
 * owner's channel and the whole seconds since login, sets PhoneInfoUtil.isFirst, then passes the
 * same data to BaseDianDianSdk.submitExtraData with 1.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LbReportTask implements Runnable {
	final BaseDianDianSdk owner;
	final Activity activity;
	final CommonSdkExtendData data;

	LbReportTask(BaseDianDianSdk owner,Activity activity,
			CommonSdkExtendData data) {
		this.owner=owner;
		this.activity=activity;
		this.data=data;
	}
	@Override
	public void run() {
		// prepare gives this worker thread a Looper; quitSafely before loop makes loop return at
		// once, so the thread can finish.
		Looper.prepare();
		// Integer division truncates: a login 5,500 ms ago is sent as "5".
		long intervalTime=System.currentTimeMillis()-BaseDianDianSdk.loginStartTime;
	    ExtendDataReporter.getInstance(activity).report(BaseDianDianSdk.uid, data, (intervalTime/1000)+"",owner.channel);
	    PhoneInfoUtil.isFirst=true;
		BaseDianDianSdk.submitExtraData(1, data);
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}

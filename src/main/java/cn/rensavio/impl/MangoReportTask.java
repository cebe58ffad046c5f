/*
 * Reports extended data on a thread started by MangoSdkImpl.submitExtendData. It sends
 * MangoSdkImpl's static uid, the fixed channel "mango" and the whole seconds elapsed since
 * MangoSdkImpl.loginStartTime, then sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MangoReportTask implements Runnable{

	final MangoSdkImpl owner;
	final Activity activity;
	final CommonSdkExtendData data;

	MangoReportTask(MangoSdkImpl owner,Activity activity,
			CommonSdkExtendData data) {
		this.owner=owner;
		this.activity=activity;
		this.data=data;
	}
	
	@Override
	public void run() {
		// The Looper is only prepared and quit; because quitSafely runs first, loop returns right
		// away and the thread ends.
		Looper.prepare();
		long intervalTime=System.currentTimeMillis()-MangoSdkImpl.loginStartTime;
	    ExtendDataReporter.getInstance(activity).report(MangoSdkImpl.uid, data, (intervalTime/1000)+"","mango");
	    PhoneInfoUtil.isFirst=true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}

/*
 * Reports extended role data off the main thread, with the seconds elapsed since login start and
 * the tag "pada", then sets PhoneInfoUtil.isFirst and ends the thread's temporary Looper.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class PadaReportTask implements Runnable {
	
	final PadaSdkImpl sdk;
	final CommonSdkExtendData extendData;
	final Activity activity;
	
	
	PadaReportTask(PadaSdkImpl sdk, CommonSdkExtendData extendData, Activity activity){
		this.sdk = sdk;
		this.extendData = extendData;
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Milliseconds since login start; the report truncates it to whole seconds, so 2500 ms is
		// sent as "2".
		long subLoginTime = System.currentTimeMillis() - PadaSdkImpl.loginStartTime;
		if (!TextUtils.isEmpty(sdk.userId) && extendData != null) {
			ExtendDataReporter.getInstance(activity).report(sdk.userId, extendData,
					"" + (subLoginTime / 1000), "pada");
		}
		
		PhoneInfoUtil.isFirst = true;
		// Quitting before loop() lets loop() handle messages already queued and then return, so
		// the thread can finish.
		Looper.myLooper().quitSafely();
		Looper.loop();		
	}

}

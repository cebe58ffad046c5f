/*
 * Reports role data for the logged-in user to the common extend-data reporter. The report is
 * tagged with the whole seconds since the adapter's static login start time, and the task then
 * sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MuzhiwanSendGameInfoTask implements Runnable {
	
	final MuzhiwanSdkAdapter adapter;
	final Activity activity;
	final CommonSdkExtendData data;

	MuzhiwanSendGameInfoTask(MuzhiwanSdkAdapter adapter, Activity context , CommonSdkExtendData data){
		this.adapter = adapter;
		this.activity = context;
		this.data = data;
	}

	@Override
	public void run() {
		Looper.prepare();
		long ofTheTime = (System.currentTimeMillis() - MuzhiwanSdkAdapter.loginStartTime) ;
		// The user id comes from the shared login-info singleton, and data is passed without a
		// null check.
		ExtendDataReporter.getInstance(activity).report(CommonBackLoginInfo.getInstance().userId , data, ofTheTime/1000 + "" , "muzhiwan");

		PhoneInfoUtil.isFirst = true;
		// Quitting before loop makes loop return after pending messages, so the thread is not left
		// blocked.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class UucunExtendDataTask implements Runnable {
	final UucunChannel channel;
	final Activity activity;
	final CommonSdkExtendData extendData;

	UucunExtendDataTask(UucunChannel channel, Activity activity, CommonSdkExtendData extendData) {
		this.channel = channel;
		this.activity = activity;
		this.extendData = extendData;
	}

	public void run() {
		long time = System.currentTimeMillis() - UucunChannel.loginStartTime;
		ExtendDataReporter.getInstance(activity).report(UucunChannel.userId, extendData, time / 1000 + "", "uucun");
		PhoneInfoUtil.isFirst = true;
	}
}

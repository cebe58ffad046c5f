package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/** 迅雷角色数据上报 */
class ReportInitRunnable implements Runnable {
	final XunleiSdk sdk;
	final Activity activity;
	final CommonSdkExtendData extendData;

	ReportInitRunnable(XunleiSdk sdk, Activity activity, CommonSdkExtendData extendData) {
		this.sdk = sdk;
		this.activity = activity;
		this.extendData = extendData;
	}

	public void run() {
		long time = System.currentTimeMillis() - XunleiSdk.loginStartTime;
		ExtendDataReporter.getInstance(activity).report(XunleiSdk.appKey, extendData, time / 1000 + "", "xunlei");
		PhoneInfoUtil.isFirst = true;
	}
}

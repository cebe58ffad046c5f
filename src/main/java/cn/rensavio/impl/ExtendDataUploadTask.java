package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/** 手盟角色数据上报到平台（登录后经过的秒数） */
class ExtendDataUploadTask implements Runnable {
	final ShouMengSdk sdk;
	final Activity activity;
	final CommonSdkExtendData extendData;

	ExtendDataUploadTask(ShouMengSdk sdk, Activity activity, CommonSdkExtendData extendData) {
		this.sdk = sdk;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		long time = System.currentTimeMillis() - ShouMengSdk.loginTime;
		ExtendDataReporter.getInstance(activity).report(ShouMengSdk.userId, extendData, "" + time / 1000, "shoumeng");
		PhoneInfoUtil.isFirst = true;
	}
}

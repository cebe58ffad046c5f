package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class UnipayExtendDataTask implements Runnable {
	final UnipayChannel channel;
	final Activity activity;
	final CommonSdkExtendData extendData;

	UnipayExtendDataTask(UnipayChannel channel, Activity activity, CommonSdkExtendData extendData) {
		this.channel = channel;
		this.activity = activity;
		this.extendData = extendData;
	}

	public void run() {
		long time = System.currentTimeMillis() - UnipayChannel.loginStartTime;
		ExtendDataReporter.getInstance(activity).report(channel.userInfo.getUserId(), extendData, time / 1000 + "",
				"unipay");
		PhoneInfoUtil.isFirst = true;
	}
}

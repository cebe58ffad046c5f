/*
 * Runs on a worker thread and reports extended role data for JdkjChannelSdk's static player id,
 * using the sdk's activity and the whole seconds since login. It then sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class JdkjExtendDataTask implements Runnable {
	final CommonSdkExtendData extendData;
	final JdkjChannelSdk sdk;

	JdkjExtendDataTask(JdkjChannelSdk sdk, CommonSdkExtendData extendData) {
		this.sdk = sdk;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		long elapsed = System.currentTimeMillis() - JdkjChannelSdk.loginTime;
		// There is no guard here, so the report is issued even with an empty player id or null
		// data.
		ExtendDataReporter.getInstance(this.sdk.activity).report(JdkjChannelSdk.playerId, this.extendData, "" + elapsed / 1000L, "jdkj");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

/*
 * Runnable that LenovoSdk.submitExtendData starts on a new thread; it reports extended role data
 * through ExtendDataReporter, with the seconds elapsed since the last Lenovo login.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LenovoReportThread implements Runnable {
	final LenovoSdk outerSdk;
	final Activity activity;
	final CommonSdkExtendData extendData;

	LenovoReportThread(LenovoSdk sdk, Activity activity,
			CommonSdkExtendData extendData) {
		outerSdk = sdk;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Integer division truncates, so 125,400 ms since LenovoSdk.loginTime is sent as "125";
		// before any login, loginTime is still 0.
		long time = System.currentTimeMillis() - LenovoSdk.loginTime;
		ExtendDataReporter.getInstance(this.activity).report(
				CommonBackLoginInfo.getInstance().userId, extendData,
				time / 1000 + "", LenovoSdk.channelName);
		// Sets the shared PhoneInfoUtil.isFirst flag back to true, as LenovoSdk.login does.
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		 Looper.loop();
	}

}

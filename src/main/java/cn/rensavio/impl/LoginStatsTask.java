/*
 * Runs as a Runnable for ChangMengSdkImpl on its own thread. It reports the extend data with
 * ChangMengSdkImpl.channelConfig, the whole seconds since ChangMengSdkImpl.loginTime and the tag
 * "cm", sets PhoneInfoUtil.isFirst, then commits the server id and name to ChangMengPlatform.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.changmeng.sdk.ChangMengPlatform;
import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LoginStatsTask implements Runnable {

	private final ChangMengSdkImpl owner;
	private final Activity activity;
	private final CommonSdkExtendData extendData;

	LoginStatsTask(ChangMengSdkImpl owner, Activity activity, CommonSdkExtendData extendData){
		this.owner = owner;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		long now = System.currentTimeMillis();
		// Integer division truncates, so 61999 ms elapsed is reported as "61".
		long time = now - ChangMengSdkImpl.loginTime;
		ExtendDataReporter.getInstance(activity).report(ChangMengSdkImpl.channelConfig, extendData, time / 1000 + "", "cm");
		PhoneInfoUtil.isFirst = true;
		ChangMengPlatform.getInstance().ServerIDNameCommit(extendData.getServceId(), extendData.getServceName());

		// Calling quitSafely before loop makes loop process any already-queued messages and then
		// return, letting the thread finish after the Looper prepared above.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

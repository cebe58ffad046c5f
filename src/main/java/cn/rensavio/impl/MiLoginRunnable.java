/*
 * Reports login data for the Mi channel on a worker thread. run turns the time since
 * MiCommSdk.loginStartTime into whole seconds and reports it with the account uid and the extend
 * data under the "mi" tag. It then resets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MiLoginRunnable implements Runnable {
	
	final MiCommSdk impl;
	
	final Activity activity;
	
	final CommonSdkExtendData data;
	MiLoginRunnable(MiCommSdk impl, Activity activity,
			CommonSdkExtendData extendData) {
		this.impl=impl;
		this.activity = activity;
		this.data = extendData;

	}
	/**
	 * Both matching broadcast actions report code 0 to logoutOnFinish and differ only in the
	 * message; any other action is ignored.
	 */
	class MiLogoutReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					context.getPackageName() + ".com.immomo.com.TOKEN")) {
				System.out.println(context.getPackageName() + "TOKEN 过期，清空token====");
				impl.callBack.logoutOnFinish("token过期", 0);
			} else if (intent.getAction().equals(
					context.getPackageName() + ".com.immomo.com.LOGOUT")) {
				System.out.println(context.getPackageName() + "注销账号，请重新回到登录页====");
				impl.callBack.logoutOnFinish("注销成功",
						0);
			}
		}
	}

	@Override
	public void run() {
		// The Looper lets calls that need one run on this worker thread; because quitSafely is
		// called before loop, loop returns once pending messages are handled.
		Looper.prepare();
		// Elapsed milliseconds are cut to whole seconds below, so 12500 ms is reported as "12".
		long endTime=System.currentTimeMillis()-MiCommSdk.loginStartTime;
		ExtendDataReporter.getInstance(activity).report(MiCommSdk.accountInfo.getUid()+"", data, endTime/1000+"", "mi");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}

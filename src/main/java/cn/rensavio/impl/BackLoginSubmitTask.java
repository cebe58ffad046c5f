/*
 * Runnable that, when run, reports the current back-end login's userId and the activity's package
 * name through the ExtendDataReporter obtained for that activity.
 */
package cn.rensavio.impl;

import android.app.Activity;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

final class BackLoginSubmitTask implements Runnable {
	
	final Activity activity;

	BackLoginSubmitTask(Activity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		ExtendDataReporter.getInstance(activity).reportLogin(CommonBackLoginInfo.getInstance().userId, activity.getPackageName());
	}
}

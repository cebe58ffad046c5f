/*
 * Handles a role login on a worker thread. It reports the extended data under CommonSdkImpl3k's
 * static uid with the whole seconds since login, copies the role fields into a RoleData and
 * submits it to SdkCenterManger, then sets PhoneInfoUtil.isFirst. The report is always issued
 * before the role-login submit.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.entry.RoleData;

class RoleLoginTask implements Runnable {
	final CommonSdkExtendData extendData;
	final Activity activity;
	final CommonSdkImpl3k sdk;

	RoleLoginTask(CommonSdkImpl3k sdk, Activity activity, CommonSdkExtendData extendData) {
		this.sdk = sdk;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		// Looper.prepare throws if the thread already has a Looper, so each run needs its own
		// fresh thread.
		Looper.prepare();
		long elapsed = System.currentTimeMillis() - CommonSdkImpl3k.loginStartTime;
		ExtendDataReporter.getInstance(this.activity).report(CommonSdkImpl3k.uid, this.extendData, "" + elapsed / 1000L, "3k");
		// A null extendData throws NullPointerException at the next line, after the report has
		// already been issued.
		RoleData roleData = new RoleData();
		roleData.setRoleId(this.extendData.getRoleId());
		roleData.setRoleName(this.extendData.getRoleName());
		roleData.setRoleLevel(this.extendData.getRoleLevel());
		roleData.setServerId(this.extendData.getServceId());
		roleData.setServerName(this.extendData.getServceName());
		roleData.setUserMoney(this.extendData.getUserMoney());
		roleData.setVipLevel(this.extendData.getVipLevel());
		SdkCenterManger.getInstance().submitExtendDataRoleLogin(this.activity, roleData);
		LogUtil.log("******acme role logins******");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

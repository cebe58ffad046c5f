/*
 * Worker task that, when the adapter has user info and data is given, sends the role's server and
 * character details to UmipaySDKManager and reports seconds since UmipaySdkAdapter.loginTime under
 * "umi", then sets PhoneInfoUtil.isFirst to true either way.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import net.ouwan.umipay.android.api.GameRolerInfo;
import net.ouwan.umipay.android.api.UmipaySDKManager;

/**
 * Umipay角色信息及在线时长上报任务
 * 
 */
class UmipayRoleReportTask implements Runnable {
	final UmipaySdkAdapter adapter;
	final CommonSdkExtendData data;
	final Activity activity;

	UmipayRoleReportTask(UmipaySdkAdapter adapter, CommonSdkExtendData data,
			Activity activity) {
		this.adapter = adapter;
		this.data = data;
		this.activity = activity;
	}

	public void run() {
		// Gives this thread a Looper; prepare throws if the thread already has one, so the task
		// must run on a fresh thread.
		Looper.prepare();

		long loginEndTime = System.currentTimeMillis();
		// Milliseconds since login, reported as whole seconds, so 95,500 ms becomes "95".
		long time = loginEndTime - UmipaySdkAdapter.loginTime;

		if ((adapter.userInfo != null) && (data != null)) {
			GameRolerInfo roleInfo = new GameRolerInfo();
			roleInfo.setServerId(data.getServceId());
			roleInfo.setServerName(data.getServceName());
			roleInfo.setRoleId(data.getRoleId());
			roleInfo.setRoleName(data.getRoleName());
			roleInfo.setRoleLevel(data.getRoleLevel());
			UmipaySDKManager.setGameRolerInfo(activity,
					1, roleInfo);
			ExtendDataReporter
					.getInstance(activity)
					.report(adapter.userInfo.getOpenId(), this.data,
							(time / 1000L + ""), "umi");
		}

		PhoneInfoUtil.isFirst = true;
		// Quit is requested before loop(), so loop() handles messages already due and then
		// returns, letting the thread end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

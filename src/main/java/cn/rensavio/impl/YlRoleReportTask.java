/*
 * Worker task that reports seconds since YlSdkAdapter.loginTime for adapter.username under "yl",
 * sets PhoneInfoUtil.isFirst to true, then sends the role's name, server, ID and level to
 * YLSuperSDK.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ylwl.supersdk.api.YLSuperSDK;

/**
 * YL在线时长及角色信息上报任务
 */
class YlRoleReportTask implements Runnable {
	final YlSdkAdapter adapter;
	final Activity activity;
	final CommonSdkExtendData data;

	YlRoleReportTask(YlSdkAdapter adapters, Activity activity, CommonSdkExtendData data) {
		this.adapter = adapters;
		this.activity = activity;
		this.data = data;
	}

	public void run() {
		// Gives this thread a Looper; prepare throws if the thread already has one.
		Looper.prepare();

		long loginEndTime = System.currentTimeMillis();
		long time = loginEndTime - YlSdkAdapter.loginTime;
		ExtendDataReporter.getInstance(activity)
				.report(adapter.username, this.data, (time / 1000L + ""), "yl");
		PhoneInfoUtil.isFirst = true;

		String username = data.getRoleName(); // 设置角色名
		String userid = data.getRoleId(); // 角色ID
		String charactername = data.getRoleName(); // 游戏内角色名
		String servername = data.getServceName(); // 所在服务器名
		int level = 0;
		try {
			// A level that is null or not an integer, such as "abc", leaves level at 0.
			level = Integer.parseInt(data.getRoleLevel());
		} catch (Exception e) {
		}
		YLSuperSDK.setUserGameRole(YlSdkAdapter.activity, username, servername,
				charactername, userid, level);
		// Quitting before loop() makes loop() return once due messages are handled.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

/*
 * Runs on its own thread for LewanSdk.submitExtendData. When the adapter has a user id and extend
 * data, it reports the role with the seconds since login, tells LwService which server was entered
 * and sends the role info. It resets PhoneInfoUtil.isFirst whether or not it reported.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lewanduo.sdk.service.LwService;
import com.lewanduo.sdk.util.TimeHelper;

import java.util.HashMap;

class RoleReportTask implements Runnable {
	final LewanSdk sdk;
	final CommonSdkExtendData extendData;
	final Activity activity;

	RoleReportTask(LewanSdk lewanSdk, CommonSdkExtendData commonSdkExtendData, Activity activity2) {
		sdk = lewanSdk;
		extendData = commonSdkExtendData;
		activity = activity2;
	}

	@Override
	public void run() {
		// Gives the worker thread a Looper, so any Handler created on this thread during the calls
		// below has one to use.
		Looper.prepare();
		long endTime = System.currentTimeMillis();
		long l = endTime - LewanSdk.startTime;
		if (!TextUtils.isEmpty(sdk.userId) && null != extendData) {
			ExtendDataReporter.getInstance(activity).report(sdk.userId, extendData, "" + l / 1000, "lewan");
			HashMap<String, String> goInServerParams = new HashMap<String, String>();
			goInServerParams.put("code", sdk.code);
			// The app id is read through sdk.activity rather than the activity given to this task.
			goInServerParams.put("app_id", PhoneInfoUtil.getAppId(sdk.activity) + "");
			goInServerParams.put("serverId", extendData.getServceId());
			LwService.getInstance().goInServer(goInServerParams);

			HashMap<String, String> userRoleInfoParams = new HashMap<String, String>();
			userRoleInfoParams.put("code", sdk.code);
			userRoleInfoParams.put("app_id", PhoneInfoUtil.getAppId(sdk.activity) + "");
			userRoleInfoParams.put("serverId", extendData.getServceId() + "");
			userRoleInfoParams.put("roleName", extendData.getRoleName() + "");
			userRoleInfoParams.put("level", extendData.getRoleLevel() + "");
			userRoleInfoParams.put("createtime", TimeHelper.getTime("yyyy-MM-dd HH:mm:ss"));
			LwService.getInstance().userRoleInfo(userRoleInfoParams);
		}
		PhoneInfoUtil.isFirst = true;
		// Quitting safely before loop lets loop deliver the messages already due and then return,
		// which ends the thread.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

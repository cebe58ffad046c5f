/*
 * Reports extended role data keyed by the SDK's orderId, with seconds since
 * YayawanSdkImpl.loginTime and the tag "yayawan", then passes role id, name, level and server to
 * YaYaWan and closes the thread's Looper.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.yayawan.main.YaYaWan;

class YayaWanReportTask implements Runnable {
	
	final YayawanSdkImpl sdk;
	final CommonSdkExtendData extendData;
	final Activity activity;
	
	
	YayaWanReportTask(YayawanSdkImpl sdk, CommonSdkExtendData extendData, Activity activity){
		this.sdk = sdk;
		this.extendData = extendData;
		this.activity = activity;
	}

	@Override
	public void run() {
		// Prepares a Looper so calls made on this worker thread that need one can run.
		Looper.prepare();
		long subLoginTime = System.currentTimeMillis() - YayawanSdkImpl.loginTime;
		if (!TextUtils.isEmpty(sdk.orderId) && extendData != null) {
			ExtendDataReporter.getInstance(activity).report(sdk.orderId, extendData,
					"" + (subLoginTime / 1000), "yayawan");
		}
		PhoneInfoUtil.isFirst = true;
		YaYaWan.getInstance().setRoleData(activity,
					extendData.getRoleId(), extendData.getRoleName(), extendData.getRoleLevel(), extendData.getServceId(),
					extendData.getServceName());
		
		Looper.myLooper().quitSafely();
		// Returns once the messages queued before quitSafely have been handled.
		Looper.loop();
	}

}

/*
 * On a worker thread, reports extended player data with the seconds since login under the tag
 * "65", and passes server and role details to the pay manager.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.android.fanyue.sdk.manage._65PayManager;

/**
 * 描述: 上传数据
 */

class SubmitExtendDataTask implements Runnable {
	final CommonSdkExtendData extendData;
	final Activity activity;
	final CommonSdkImpl65 adapter;

	SubmitExtendDataTask(CommonSdkImpl65 adapter, CommonSdkExtendData data,
			Activity activity) {
		this.adapter = adapter;
		this.extendData = data;
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Integer division drops the fraction, so 2999 ms is sent as "2".
		long loginOutTime = System.currentTimeMillis() - CommonSdkImpl65.loginStartTime;
		if (!TextUtils.isEmpty(adapter.userId) && extendData != null) {
			ExtendDataReporter.getInstance(activity).report(adapter.userId, extendData,
					"" + loginOutTime/1000,"65");
			// Server id, role level, server name and role name become strings by concatenation
			// with "", so a null name is sent as "null".
			_65PayManager.getInstance().getServer(activity,
					"" + extendData.getServceId(),
					"" + extendData.getRoleLevel(),
					"" + extendData.getServceName(),
					"" + extendData.getRoleName());

		}
		PhoneInfoUtil.isFirst = true;
		// Quitting before loop lets the loop deliver only messages already due and then return, so
		// the thread can finish.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

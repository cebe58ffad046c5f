package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;

class SnowfishExtendDataRunnable implements Runnable {
	final /* synthetic */ SnowfishSdkAdapter adapter;
	final /* synthetic */ Activity activity;
	final /* synthetic */ CommonSdkExtendData extendData;

	SnowfishExtendDataRunnable(SnowfishSdkAdapter adapter, Activity activity,
			CommonSdkExtendData commonSdkExtendData) {
		this.adapter = adapter;
		this.activity = activity;
		this.extendData = commonSdkExtendData;
	}

	public void run() {
		Looper.prepare();
		long currTimeMillis = System.currentTimeMillis();
		currTimeMillis -= adapter.loginTimeMillis;
		String timeMillis = "" + (currTimeMillis / 1000);
		ExtendDataReporter.getInstance(activity).report(this.adapter.channelUserId,
				this.extendData, timeMillis, "linyouyj");
		PhoneInfoUtil.isFirst = true;
		// 设置角色数据（固定值）
		SFOnlineHelper.setRoleData(this.adapter.activity, "1", 
				"猎人", "100", "1", "阿狸一区"); 
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}

package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class HuaweiExtendDataTask implements Runnable {

	final HuaweiChannel owner;
	final Activity activity;
	final CommonSdkExtendData extendData;

	HuaweiExtendDataTask(HuaweiChannel owner, Activity activity ,CommonSdkExtendData extendData) {
		this.owner = owner;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();

		// 自登录起经过的秒数
		long playTime = System.currentTimeMillis() - HuaweiChannel.lastLoginTime;
		ExtendDataReporter.getInstance(activity).report(owner.playerId, extendData,
				playTime / 1000 + "", "huawei");
		PhoneInfoUtil.isFirst = true;

		HuaweiChannel.sendPlayerInfo(activity, extendData);

		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}

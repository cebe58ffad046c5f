/*
 * Worker-thread task run when a player enters the game: it reports the extend data with the time
 * since login started, then stores the server id and role name on the adapter for later charges
 * and notifies the platform.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.hiyou.game.sdk.api.online.HiPlatform;

class HiEnterGameTask implements Runnable {

	final HiPlatformAdapter parentAdapter;
	final CommonSdkExtendData extendData;
	final Activity activity;

	HiEnterGameTask(HiPlatformAdapter parent, Activity activity,
			CommonSdkExtendData extendData) {
		parentAdapter = parent;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();

		long loginEndMillis = System.currentTimeMillis();
		// Whole seconds, truncated: 3,500 ms gives "3".
		long loginTakeup = loginEndMillis - HiPlatformAdapter.loginStartMillis;
		ExtendDataReporter.getInstance(activity).report(HiPlatformAdapter.openId, extendData,
				loginTakeup / 1000 + "", "ribao");
		PhoneInfoUtil.isFirst = true;
		
		//设置一下充值参数，
		try {
			// A non-numeric id is logged and leaves the previous serverId, and roleName is still
			// set.
			parentAdapter.serverId =  Integer.parseInt(this.extendData.getServceId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		parentAdapter.roleName = this.extendData.getRoleName();
		HiPlatform.sendEnterGameStatics();

		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}

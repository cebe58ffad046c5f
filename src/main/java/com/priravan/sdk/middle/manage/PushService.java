package com.priravan.sdk.middle.manage;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** 安智推送服务：启动或重置(EXTRA_RESET)时由插件重新开始推送 */
public class PushService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		AnzhiSDK.getInstance().pushTask.run();
		return START_STICKY;
	}
}

package com.cyroza.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** 调试版（Constants.DEBUG）启动的后台服务 */
public class CyroZaService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}

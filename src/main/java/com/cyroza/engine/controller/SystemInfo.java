package com.cyroza.engine.controller;

import android.provider.Settings;

import com.cyroza.engine.PTRunConfig;

/** 设备信息 */
public class SystemInfo {
	public final String udid;

	SystemInfo(PTRunConfig config) {
		udid = Settings.Secure.getString(config.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}

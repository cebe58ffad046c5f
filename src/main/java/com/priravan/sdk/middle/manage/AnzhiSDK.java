package com.priravan.sdk.middle.manage;

import android.app.Activity;
import android.content.Intent;

/** 安智SDK入口：游戏的调用转给用户中心插件 */
public class AnzhiSDK extends AnzhiUcenterInner {
	private static AnzhiSDK instance;

	public static synchronized AnzhiSDK getInstance() {
		if (instance == null) {
			instance = new AnzhiSDK();
		}
		return instance;
	}

	public void init(Activity activity, String appKey, String appSecret, GameCallBack callBack) {
		CPInfo info = new CPInfo();
		info.setAppKey(appKey);
		info.setSecret(appSecret);
		init(activity, info, callBack, textLinkTask);
	}

	public void login(Activity activity) {
		invoke("login", new Class[] { Activity.class }, new Object[] { activity });
	}

	public void logout() {
		logoutTask.run();
	}

	public void pay(String payInfo, String sign) {
		invoke("pay", new Class[] { String.class, String.class }, new Object[] { payInfo, sign });
	}

	public void exitGame(Activity activity) {
		invoke("exitGame", new Class[] { Activity.class }, new Object[] { activity });
	}

	// 悬浮窗
	public void addPop(Activity activity) {
		invoke("addPop", new Class[] { Activity.class }, new Object[] { activity });
	}

	public void setPopVisible(Activity activity, boolean visible) {
		invoke("setPopVisible", new Class[] { Activity.class, boolean.class }, new Object[] { activity, visible });
	}

	// 游戏Activity的生命周期
	public void onStartInvoked() {
		invoke("onGameStart", null, null);
	}

	public void onResumeInvoked() {
		invoke("onGameResume", null, null);
	}

	public void onPauseInvoked() {
		invoke("onGamePause", null, null);
	}

	public void onStopInvoked() {
		invoke("onGameStop", null, null);
	}

	public void onNewIntentInvoked(Intent intent) {
		invoke("onGameNewIntent", new Class[] { Intent.class }, new Object[] { intent });
	}

	public void onDestoryInvoked() {
		invoke("onGameDestroy", null, null);
	}
}

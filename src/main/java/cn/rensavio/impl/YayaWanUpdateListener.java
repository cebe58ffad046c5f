/*
 * Receives progress events from the update check that starts after a successful login. It only
 * prints each event to standard output, and no result reaches the common callback.
 */
package cn.rensavio.impl;

import com.yayawan.sdk.callback.YayaWanUpdateCallback;

import java.io.File;

class YayaWanUpdateListener implements YayaWanUpdateCallback {
	
	final YayaWanLoginListener loginListener;
	
	
	YayaWanUpdateListener(YayaWanLoginListener listener){
		this.loginListener = listener;
		
	}

	@Override
	public void onSuccess(File arg0) {
		System.out.println("下载成功"+arg0);
	}

	@Override
	public void onStart() {
		System.out.println("开始下载");
	}

	@Override
	public void onCancel() {
		System.out.println("退出下载");
	}

}

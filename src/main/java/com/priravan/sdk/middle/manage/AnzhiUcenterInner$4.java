package com.priravan.sdk.middle.manage;

class AnzhiUcenterInner$4 implements Runnable {
	final AnzhiUcenterInner outer;

	// 通知栏初始化
	AnzhiUcenterInner$4(AnzhiUcenterInner paramAnzhiUcenterInner) {
		this.outer = paramAnzhiUcenterInner;
	}

	public void run() {
		this.outer.invoke("initNotification", null, null);
	}
}

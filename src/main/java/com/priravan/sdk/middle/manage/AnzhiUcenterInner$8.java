package com.priravan.sdk.middle.manage;

class AnzhiUcenterInner$8 implements Runnable {
	final AnzhiUcenterInner outer;

	// 插件初始化
	AnzhiUcenterInner$8(AnzhiUcenterInner paramAnzhiUcenterInner) {
		this.outer = paramAnzhiUcenterInner;
	}

	public void run() {
		this.outer.invoke("pluginInit", null, null);
	}
}

package com.priravan.sdk.middle.manage;

class AnzhiUcenterInner$5 implements Runnable {
	final AnzhiUcenterInner outer;

	// 重新加载插件
	AnzhiUcenterInner$5(AnzhiUcenterInner paramAnzhiUcenterInner) {
		this.outer = paramAnzhiUcenterInner;
	}

	public void run() {
		this.outer.executor.execute(new AnzhiUcenterInner$11(this.outer));
	}
}

package com.priravan.sdk.middle.manage;

class AnzhiUcenterInner$6 implements Runnable {
	final AnzhiUcenterInner outer;

	// 显示下一个对话框
	AnzhiUcenterInner$6(AnzhiUcenterInner paramAnzhiUcenterInner) {
		this.outer = paramAnzhiUcenterInner;
	}

	public void run() {
		if (!this.outer.nextDialogs.isEmpty()) {
			((Runnable) this.outer.nextDialogs.pop()).run();
		}
	}
}

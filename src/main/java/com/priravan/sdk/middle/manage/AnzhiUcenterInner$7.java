package com.priravan.sdk.middle.manage;

class AnzhiUcenterInner$7 implements Runnable {
	final AnzhiUcenterInner outer;

	// 检查更新
	AnzhiUcenterInner$7(AnzhiUcenterInner paramAnzhiUcenterInner) {
		this.outer = paramAnzhiUcenterInner;
	}

	public void run() {
		AnzhiUcenterInner.startUpdateCheck(this.outer, this.outer.context);
	}
}

package com.priravan.sdk.middle.manage;

import android.os.Handler;
import android.os.Looper;

class AnzhiUcenterInner$3 implements Runnable {
	final AnzhiUcenterInner outer;

	// 推送
	AnzhiUcenterInner$3(AnzhiUcenterInner paramAnzhiUcenterInner) {
		this.outer = paramAnzhiUcenterInner;
	}

	public void run() {
		new AnzhiUcenterInner$10(this.outer, new Handler(Looper.getMainLooper())).run();
	}
}

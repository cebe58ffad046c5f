package com.priravan.sdk.middle.manage;

import android.os.Handler;

class AnzhiUcenterInner$10 implements Runnable {
	final AnzhiUcenterInner outer;
	private final Handler handler;

	// 推送服务初始化
    AnzhiUcenterInner$10(AnzhiUcenterInner paramAnzhiUcenterInner, Handler paramHandler)
    {
      this.outer = paramAnzhiUcenterInner;
      this.handler = paramHandler;
    }

    public void run() {
    	this.outer.invoke("startPush", new Class[]{Object.class, Handler.class}, new Object[]{this.outer, this.handler});
    }
}

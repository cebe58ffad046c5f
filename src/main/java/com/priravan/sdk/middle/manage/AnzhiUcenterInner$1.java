package com.priravan.sdk.middle.manage;

class AnzhiUcenterInner$1 implements Runnable {
	final AnzhiUcenterInner outer;
	
	// 登出
    AnzhiUcenterInner$1(AnzhiUcenterInner paramAnzhiUcenterInner)
    {
      this.outer = paramAnzhiUcenterInner;
    }

    public void run() {
      this.outer.invoke("logout", null, null);
    }
}

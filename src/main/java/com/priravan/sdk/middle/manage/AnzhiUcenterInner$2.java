package com.priravan.sdk.middle.manage;

class AnzhiUcenterInner$2 implements Runnable {
	final AnzhiUcenterInner outer;
	// 文字链初始化
    AnzhiUcenterInner$2(AnzhiUcenterInner paramAnzhiUcenterInner)
    {
      this.outer = paramAnzhiUcenterInner;
    }

    public void run() {
      this.outer.invoke("initTextLink", null, null);
    }
}

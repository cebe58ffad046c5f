package com.priravan.sdk.middle.manage;

class AnzhiUcenterInner$14 extends Thread {
	final AnzhiUcenterInner outer;	
	private final Runnable runnable;
	
	AnzhiUcenterInner$14(AnzhiUcenterInner paramAnzhiUcenterInner,Runnable runnable)
    {
      this.outer = paramAnzhiUcenterInner;
      this.runnable = runnable;
    }

    public void run()
    {
      this.runnable.run();
    }
}

package com.priravan.sdk.middle.manage;

class AnzhiUcenterInner$13$1 implements Runnable
{
    final AnzhiUcenterInner$13 outer;

    AnzhiUcenterInner$13$1(AnzhiUcenterInner$13 updateThread)
    {
      this.outer = updateThread;
    }

    public void run()
    {
      this.outer.outer.checkPluginUpdate();
    }
}

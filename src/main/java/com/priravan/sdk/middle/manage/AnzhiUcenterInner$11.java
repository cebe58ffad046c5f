package com.priravan.sdk.middle.manage;

import android.app.Activity;

class AnzhiUcenterInner$11 implements Runnable{
	final AnzhiUcenterInner outer;

    AnzhiUcenterInner$11(AnzhiUcenterInner paramAnzhiUcenterInner)
    {
      this.outer = paramAnzhiUcenterInner;
    }

    public void run()
    {
      if (this.outer.pluginManager != null) {
        this.outer.pluginManager.setReloadPlugin("com.priravan.usercenter.plugin");
      }
      AnzhiUcenterInner.loadPlugin(this.outer);

      this.outer.invoke("setAppKey", new Class[] { String.class }, new Object[] { this.outer.cpInfo.getAppKey() });
      this.outer.invoke("setAppSecret", new Class[] { String.class }, new Object[] { this.outer.cpInfo.getSecret() });
      this.outer.invoke("setGameActivity", new Class[] { Activity.class }, new Object[] { this.outer.gameActivity });
      this.outer.initPluginTask.run();
    }
}

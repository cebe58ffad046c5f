package com.priravan.sdk.middle.manage;

import android.content.Context;

import unnamed.NetworkHelper;

class AnzhiUcenterInner$13 extends Thread
{
	final AnzhiUcenterInner outer;
	private final Context context;
	
    AnzhiUcenterInner$13(AnzhiUcenterInner paramAnzhiUcenterInner, Context context)
    {
      this.outer = paramAnzhiUcenterInner;
      this.context = context;
    }

    public void run()
    {
      Boolean needShowDialog = (Boolean)this.outer.invoke("checkUpdate", new Class[] { Context.class, Boolean.class }, new Object[] { this.context, Boolean.valueOf(true) });
      if ((needShowDialog != null) && (needShowDialog.booleanValue()))
      {
        this.outer.invoke("setReqOtherActivity", new Class[] { Boolean.TYPE }, new Object[] { Boolean.valueOf(true) });
        this.outer.nextDialogs.push(new AnzhiUcenterInner$13$1(this));
      }
      else
      {
        int updateCode = this.outer.checkPluginUpdate();
        if ((updateCode == 3) || ((updateCode == 2) && (NetworkHelper.getInstance(this.context).isWifi())))
        {
          this.outer.invoke("setReqOtherActivity", new Class[] { Boolean.TYPE }, new Object[] { Boolean.valueOf(true) });
        }
        else
        {
          this.outer.invoke("showNoticeBeforeLogin", new Class[] { Context.class }, new Object[] { this.context });
        }
      }
    }
}

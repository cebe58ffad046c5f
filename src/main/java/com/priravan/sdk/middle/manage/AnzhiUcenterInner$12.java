package com.priravan.sdk.middle.manage;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

class AnzhiUcenterInner$12 implements Runnable{
	final AnzhiUcenterInner outer;
	private final Activity activity;
    private final GameCallBack callBack;
    private final Runnable runnable;

    AnzhiUcenterInner$12(AnzhiUcenterInner paramAnzhiUcenterInner, Activity activity, GameCallBack callBack, Runnable runnable)
    {
      this.outer = paramAnzhiUcenterInner;
      this.activity = activity;
	  this.callBack = callBack;
	  this.runnable = runnable;
    }

    public void run() {

      AnzhiUcenterInner.readDebugFile(this.outer);

      if (AnzhiUcenterInner.loadPlugin(this.outer))
      {
        {
          PackageInfo pkgInfo = null;
          try
          {
            pkgInfo = this.outer.context.getPackageManager().getPackageArchiveInfo(this.outer.pluginManager.getPluginPath("com.priravan.usercenter.plugin"), PackageManager.GET_META_DATA);
          }
          catch (Exception e)
          {
            Log.e("Anzhi_sdk_lib", "", e);
            this.outer.pluginManager.delPluginFile("com.priravan.usercenter.plugin");
            return;
          }
          if (Build.VERSION.SDK_INT > 8)
            if ((pkgInfo != null) && (pkgInfo.applicationInfo != null))
            {
              Log.i("Anzhi_sdk_lib", "current plugin ver: " + pkgInfo.versionCode);
              Bundle bundle1 = pkgInfo.applicationInfo.metaData;
              if (bundle1 != null)
              {
                int supportVer = bundle1.getInt("support_ver");
                Log.i("Anzhi_sdk_lib", "current plugin support_ver: " + supportVer);
                if (supportVer != 1)
                {
                  boolean delOk2 = this.outer.pluginManager.delPluginFile("com.priravan.usercenter.plugin");
                  Log.w("Anzhi_sdk_lib", "当前游戏所用JAR包兼容版本号与插件不统一!! delOk= " + delOk2);
                  throw new RuntimeException("Err7:current sdk ver is error!!");
                }
              }
            }
        }

        this.outer.invoke("setAppKey", new Class[] { String.class }, new Object[] { this.outer.cpInfo.getAppKey() });
        this.outer.invoke("setAppSecret", new Class[] { String.class }, new Object[] { this.outer.cpInfo.getSecret() });
        this.outer.invoke("pluginInit", null, null);

        AnzhiUcenterInner.checkPluginMd5(this.outer);

        AnzhiUcenterInner.resetPush(this.outer);

        AnzhiUcenterInner.reportCrashLog(this.outer);

        AnzhiUcenterInner.startUpdateCheck(this.outer, this.activity.getApplicationContext());

        this.callBack.callBack(3, null);

        this.runnable.run();
        }

    }
}

package com.priravan.sdk.middle.manage;

import android.content.pm.PackageInfo;
import android.util.Log;

import com.priravan.plugin.loader.PluginManager;
import com.priravan.sdk.middle.util.MD5;

import java.io.File;

import unnamed.PluginCheckRequest;
import unnamed.PluginCheckStateRequest;

class AnzhiUcenterInner$18 extends Thread {
	final AnzhiUcenterInner outer;
	
	// 插件MD5校验
    AnzhiUcenterInner$18(AnzhiUcenterInner paramAnzhiUcenterInner)
    {
      this.outer = paramAnzhiUcenterInner;
    }

    public void run()
    {
      try
      {
        PackageInfo info = this.outer.context.getPackageManager().getPackageArchiveInfo(this.outer.pluginManager.getPluginPath("com.priravan.usercenter.plugin"), 0);

        String md5 = null;
        int versionCode = 0;
        if (info != null)
        {
          versionCode = info.versionCode;
          md5 = MD5.encodeToString(new File(this.outer.pluginManager.getPluginPath("com.priravan.usercenter.plugin")));
          Log.i("Anzhi_sdk_lib", "local plugin version code=" + versionCode + ", md5=" + md5);
        }

        if (md5 != null)
        {
          String reqID = System.currentTimeMillis() + "";
          PluginCheckRequest initRequest = new PluginCheckRequest(this.outer.context, 4000, versionCode, md5, reqID);

          int stateCode = initRequest.send();
          Boolean checkResult = (Boolean)initRequest.getResult();
          if ((stateCode == 200) && 
            (checkResult != null) && (!checkResult.booleanValue()))
          {
            AnzhiUcenterInner.markMd5Invalid(this.outer, true);
            Log.e("Anzhi_sdk_lib", "Plugin md5 is invalid!!, MD5=" + md5);
            new PluginCheckStateRequest(this.outer.context, 4000, versionCode, md5, 0, null, -2).send();
            new AnzhiSDKExceptionHandler(this.outer.context).handleException(new Exception("Plugin md5 is invalid!!! md5=" + md5 + "\n"), false);

            PluginManager.getInstance(this.outer.context).delPluginFile("com.priravan.usercenter.plugin");
          }
        }
      }
      catch (Exception e)
      {
        Log.e("Anzhi_sdk_lib", "", e);
      }
    }
}

package com.priravan.sdk.middle.manage;

import android.net.NetworkInfo;

import com.ta.utdid2.android.utils.StringUtils;

import java.io.File;

import unnamed.ExceptionReport;
import unnamed.NetworkHelper;

class AnzhiUcenterInner$16 extends Thread {
	final AnzhiUcenterInner outer;
	
	// 日志上报
    AnzhiUcenterInner$16(AnzhiUcenterInner paramAnzhiUcenterInner)
    {
      this.outer = paramAnzhiUcenterInner;
    }

    public void run() {
      Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
      if ((exceptionHandler instanceof AnzhiSDKExceptionHandler))
      {
        String dataStream = ((AnzhiSDKExceptionHandler)exceptionHandler).getExceptionLog();
        if (!StringUtils.isEmpty(dataStream))
        {
          boolean success = false;
          if (dataStream.length() <= 4096)
          {
            ExceptionReport exceptionReport = new ExceptionReport(this.outer.context, dataStream);
            success = exceptionReport.send() == 200;
          }
          else
          {
            // 日志较大时仅在WIFI下上报
            NetworkHelper netHelper = NetworkHelper.getInstance(this.outer.context);
            NetworkInfo networkInfo = netHelper.getNetworkInfo();
            if ((networkInfo != null) && 
              (networkInfo.getType() == 1) && 
              (networkInfo.isConnected()) && 
              (NetworkHelper.wifiManager != null) && 
              (NetworkHelper.wifiManager.isWifiEnabled()))
            {
              ExceptionReport exceptionReport = new ExceptionReport(this.outer.context, dataStream);
              success = exceptionReport.send() == 200;
            }
          }
          if (success) {
            String filePath = ((AnzhiSDKExceptionHandler)exceptionHandler).getExceptionLogPath();
            File exceptionFile = new File(filePath);
            exceptionFile.delete();
          }
        }
      }
    }
}

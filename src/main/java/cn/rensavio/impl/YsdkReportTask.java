package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YsdkReportTask implements Runnable
{
    final YsdkCommonSdk sdk;
    final  CommonSdkExtendData extendData;

    YsdkReportTask(YsdkCommonSdk sdk, Activity activity, CommonSdkExtendData extendData)
    {
        this.sdk = sdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    public void run()
    {
        Looper.prepare();
        long elapsed = System.currentTimeMillis() - YsdkCommonSdk.loginStartTime;
        ExtendDataReporter.getInstance(activity).report(YsdkCommonSdk.openId, extendData, "" + elapsed / 1000L, YsdkCommonSdk.channelId);
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }

    final Activity activity;
}

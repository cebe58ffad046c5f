package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YyhuiReportTask implements Runnable {

    YyhuiReportTask(YyhuiSdk yyhuiSdk, Activity activity, CommonSdkExtendData commonSdkExtendData) {
        this.sdk = yyhuiSdk;
        this.activity = activity;
        this.data = commonSdkExtendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        long delayTime = System.currentTimeMillis() - YyhuiSdk.loginStartTime;
        ExtendDataReporter.getInstance(activity).report(YyhuiSdk.appKey, data, delayTime / 1000 + "", "yyhui");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }

    final Activity activity;
    final CommonSdkExtendData data;
    final YyhuiSdk sdk;
}

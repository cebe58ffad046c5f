package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class SamsungAdapterReportTask implements Runnable {

    final SamsungSdkAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData data;

    SamsungAdapterReportTask(SamsungSdkAdapter samsungSdkAdapter, Activity activity, CommonSdkExtendData data) {
        adapter = samsungSdkAdapter;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        Looper.prepare();
        long itime = System.currentTimeMillis() - SamsungSdkAdapter.loginStartMillis;
        ExtendDataReporter.getInstance(activity).report(SamsungSdkAdapter.openId, data,
                (itime / 1000) + "", "samsung");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}

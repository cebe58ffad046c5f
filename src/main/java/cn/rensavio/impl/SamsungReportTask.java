/*
 * Runnable that reports extended data for the logged-in user, with seconds since login and a fixed
 * channel tag, then sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class SamsungReportTask implements Runnable {

    final SamsungSdk sdk;
    final Activity activity;
    final CommonSdkExtendData data;

    SamsungReportTask(SamsungSdk samsungSdk, Activity activity, CommonSdkExtendData data) {
        sdk = samsungSdk;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        // Looper.prepare throws if the thread already has a Looper, so this runs on a fresh
        // thread.
        Looper.prepare();
        // Example: login at 10000 ms and now 75500 ms gives 65500 ms, sent as "65".
        long itime = System.currentTimeMillis() - SamsungSdk.loginTime;
        ExtendDataReporter.getInstance(activity).report(SamsungSdk.userId, data,
                (itime / 1000) + "", "samsungyx");
        PhoneInfoUtil.isFirst = true;
        // Quitting before loop makes loop return once queued messages are handled instead of
        // blocking the thread.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}

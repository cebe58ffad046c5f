/*
 * Reports role data for the "diyiqu" tag with the seconds elapsed since DiyiquSdk.startTime, on a
 * thread given its own Looper, then sets PhoneInfoUtil.isFirst.
 */
package cn.rensavio.impl;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ExtendDataReporter;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DiyiquReportTask implements Runnable {
    final DiyiquSdk sdk;
    final Activity activity;
    final CommonSdkExtendData data;

    DiyiquReportTask(DiyiquSdk sdk, Activity activity, CommonSdkExtendData data) {
        this.sdk = sdk;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        Looper.prepare();
        long currentTimeMillis = System.currentTimeMillis();
        long loginConsume = (currentTimeMillis - DiyiquSdk.startTime);
        // Integer division drops the remainder, so 4,999 ms since the start is sent as "4".
        ExtendDataReporter.getInstance(activity).report(DiyiquSdk.userId, data, "" + loginConsume / 1000, "diyiqu");
        PhoneInfoUtil.isFirst = true;
        // Quitting before loop lets loop handle the messages already due and then return, instead
        // of blocking the thread forever.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }


}
